/*
 * Application-scoped service that lists, finds, creates, updates and deletes destinations. It
 * passes DestinationEntity and the Destination view to AbstractService, which then runs every
 * query and view lookup against them. It overrides no hook, so the base onChange and onDelete do
 * nothing.
 */
package io.debezium.platform.domain;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityManager;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.debezium.platform.data.model.DestinationEntity;
import io.debezium.platform.domain.views.Destination;
import io.debezium.platform.domain.views.refs.DestinationReference;

@ApplicationScoped
public class DestinationService extends AbstractService<DestinationEntity, Destination, DestinationReference> {

    /**
     * Constructor injection supplies the persistence helpers, and the type pair handed to super
     * fixes which entity this service manages.
     */
    public DestinationService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm) {
        super(DestinationEntity.class, Destination.class, em, cbf, evm);
    }
}
