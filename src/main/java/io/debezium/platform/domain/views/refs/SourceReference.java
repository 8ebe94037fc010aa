/*
 * Read-only view of a source's id and name. Other views, such as Pipeline, use it to point at a
 * source without exposing or changing its data.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.domain.views.base.NamedView;

@EntityView(SourceEntity.class)
public interface SourceReference extends NamedView {
}
