/*
 * Vault service on top of AbstractService, typed to VaultEntity rows, Vault views and
 * VaultReference refs. Its onChange and onDelete hooks turn each vault change into a PlatformEvent
 * of aggregate type VAULT, which is fired as a CDI ExportedEvent.
 */
package io.debezium.platform.domain;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Event;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.outbox.quarkus.ExportedEvent;
import io.debezium.platform.data.model.VaultEntity;
import io.debezium.platform.domain.views.Vault;
import io.debezium.platform.domain.views.refs.VaultReference;

@ApplicationScoped
public class VaultService extends AbstractService<VaultEntity, Vault, VaultReference> {

    @Inject
    Event<ExportedEvent<?, ?>> event;
    @Inject
    ObjectMapper objectMapper;

    public VaultService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm) {
        super(VaultEntity.class, Vault.class, em, cbf, evm);
    }

    @Override
    protected void onChange(Vault vault, String eventType) {
        // The payload is the whole view turned into a Jackson JSON tree, so the event carries the
        // vault's new state.
        event.fire(new PlatformEvent(PlatformEvent.VAULT, vault.getId(), eventType, objectMapper.valueToTree(vault)));
    }

    @Override
    protected void onDelete(Long id) {
        // A delete has no state left to send: the payload is null and only the id names the vault.
        event.fire(new PlatformEvent(PlatformEvent.VAULT, id, PlatformEvent.DELETE, null));
    }
}
