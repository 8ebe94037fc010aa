/*
 * Creatable and updatable view of the embeddable TransformEntity.Predicate. It is saved as part of
 * its transform's row, through the predicate_* columns.
 */
package io.debezium.platform.domain.views;

import java.util.Map;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.MappingSingular;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.TransformEntity;

@EntityView(TransformEntity.Predicate.class)
@CreatableEntityView
@UpdatableEntityView
public interface Predicate {

    String getType();

    void setType(String type);

    /**
     * A single value, so the whole JSON map is written to predicate_config on save.
     */
    @MappingSingular
    Map<String, Object> getConfig();

    void setConfig(Map<String, Object> config);

    /**
     * Primitive, matching the entity, so it reads false unless set.
     */
    boolean isNegate();

    void setNegate(boolean negate);
}
