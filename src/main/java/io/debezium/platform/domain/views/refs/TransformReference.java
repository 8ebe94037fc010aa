/*
 * Read-only view carrying only a transform's id and name. Pipeline lists these to link transforms
 * in order without writing their contents.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.domain.views.base.NamedView;

@EntityView(TransformEntity.class)
public interface TransformReference extends NamedView {
}
