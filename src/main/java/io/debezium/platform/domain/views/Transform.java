/*
 * Creatable and updatable view over TransformEntity. It adds the embedded predicate to the
 * PipelineComponent attributes.
 */
package io.debezium.platform.domain.views;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.UpdatableEntityView;
import com.blazebit.persistence.view.UpdatableMapping;

import io.debezium.platform.data.model.TransformEntity;

@EntityView(TransformEntity.class)
@CreatableEntityView
@UpdatableEntityView
public interface Transform extends PipelineComponent {

    /**
     * Makes the nested Predicate view writable here, so its changes are saved together with the
     * transform.
     */
    @UpdatableMapping
    Predicate getPredicate();

    void setPredicate(Predicate predicate);
}
