/*
 * Entity view of PipelineEntity that loads the source, destination and transforms as full views
 * rather than references, which is the shape PipelineConsumer deploys.
 */
package io.debezium.platform.domain.views.flat;

import java.util.List;

import jakarta.validation.constraints.NotNull;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.Destination;
import io.debezium.platform.domain.views.Source;
import io.debezium.platform.domain.views.Transform;
import io.debezium.platform.domain.views.base.NamedView;

/** A pipeline with its parts in full, as the environment deploys it. */
@EntityView(PipelineEntity.class)
public interface PipelineFlat extends NamedView {

    String getDescription();

    @NotNull
    Source getSource();

    @NotNull
    Destination getDestination();

    /**
     * Order matters: the operator spec lists transforms in this order and names their predicates
     * by position.
     */
    List<Transform> getTransforms();
}
