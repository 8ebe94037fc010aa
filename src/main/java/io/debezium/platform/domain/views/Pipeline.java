/*
 * The view of a pipeline used for create and update. Its source, destination and transforms are
 * reference views carrying only an id and a name, so saving a pipeline changes which components it
 * links, not those components' own data.
 */
package io.debezium.platform.domain.views;

import java.util.List;

import jakarta.validation.constraints.NotNull;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.base.NamedView;
import io.debezium.platform.domain.views.refs.DestinationReference;
import io.debezium.platform.domain.views.refs.SourceReference;
import io.debezium.platform.domain.views.refs.TransformReference;

/** A pipeline as the API shows it: its parts by reference. */
@EntityView(PipelineEntity.class)
@CreatableEntityView
@UpdatableEntityView
public interface Pipeline extends NamedView {

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    @NotNull
    SourceReference getSource();

    void setSource(SourceReference source);

    /**
     * Also validated on the view. An update without a destination fails before any entity is
     * touched.
     */
    @NotNull
    DestinationReference getDestination();

    void setDestination(DestinationReference destination);

    /**
     * The order follows the entity's position column. Setting a new list relinks and reorders
     * transforms, and TransformReference is not updatable.
     */
    List<TransformReference> getTransforms();

    void setTransforms(List<TransformReference> transforms);
}
