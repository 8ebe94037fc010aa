/*
 * Entity view of PipelineEntity that carries only the id and name of NamedView.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.base.NamedView;

@EntityView(PipelineEntity.class)
public interface PipelineReference extends NamedView {
}
