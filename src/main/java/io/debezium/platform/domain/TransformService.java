/*
 * Application-scoped service giving transforms the create, read, update and delete operations of
 * AbstractService, with TransformEntity and the Transform view as its types. No change or delete
 * hook is overridden, so the base no-op hooks run and no events are fired for transforms.
 */
package io.debezium.platform.domain;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityManager;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.domain.views.Transform;
import io.debezium.platform.domain.views.refs.TransformReference;

@ApplicationScoped
public class TransformService extends AbstractService<TransformEntity, Transform, TransformReference> {

    /**
     * The injected persistence helpers are passed on, together with the entity and view classes
     * that every inherited query uses.
     */
    public TransformService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm) {
        super(TransformEntity.class, Transform.class, em, cbf, evm);
    }
}
