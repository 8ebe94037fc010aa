package io.debezium.platform.domain;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;
import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;
import jakarta.validation.Valid;
import jakarta.validation.Validator;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.blazebit.persistence.view.EntityViewSetting;

import io.debezium.platform.domain.views.base.NamedView;
import io.quarkus.arc.Arc;

/**
 * Create, read, update and delete of one kind of entity through its entity view.
 *
 * @param <E> the entity
 * @param <T> the view the API reads and writes
 * @param <R> the view that refers to the entity from elsewhere
 */
public abstract class AbstractService<E, T extends NamedView, R> {

    protected final EntityManager em;
    protected final CriteriaBuilderFactory cbf;
    protected final EntityViewManager evm;
    private final Class<E> entityType;
    private final Class<T> viewType;

    /** For the client proxy of the normal-scoped subclasses. */
    protected AbstractService() {
        this(null, null, null, null, null);
    }

    protected AbstractService(Class<E> entityType, Class<T> viewType, EntityManager em, CriteriaBuilderFactory cbf,
                              EntityViewManager evm) {
        this.entityType = entityType;
        this.viewType = viewType;
        this.em = em;
        this.cbf = cbf;
        this.evm = evm;
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public List<T> list() {
        var query = cbf.create(em, entityType).orderBy("id", true);
        return evm.applySetting(EntityViewSetting.create(viewType), query).getResultList();
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public Optional<T> findById(Long id) {
        return Optional.ofNullable(evm.find(em, viewType, id));
    }

    @Transactional
    public T create(@Valid T view) {
        evm.save(em, view);
        T created = evm.find(em, viewType, view.getId());
        onChange(created, PlatformEvent.CREATE);
        return created;
    }

    /** Replaces the stored entity of the view's id with the view, whole; empty where there is none. */
    @Transactional
    public Optional<T> update(@Valid T view) {
        E entity = em.find(entityType, view.getId());
        if (entity == null) {
            return Optional.empty();
        }
        evm.saveFull(em, view);
        em.flush();
        validate(entity);
        T updated = evm.find(em, viewType, view.getId());
        onChange(updated, PlatformEvent.UPDATE);
        return Optional.of(updated);
    }

    /** Deletes the entity of the given id; false where there is none. */
    @Transactional
    public boolean delete(Long id) {
        E entity = em.find(entityType, id);
        if (entity == null) {
            return false;
        }
        em.remove(entity);
        em.flush();
        onDelete(id);
        return true;
    }

    /**
     * Checks the entity's constraints as stored by an update. Entity views are not known to the validator, and an
     * update of a view is written with queries that bypass the entity's own validation on flush.
     */
    private void validate(E entity) {
        em.refresh(entity);
        Set<ConstraintViolation<E>> violations = Arc.container().instance(Validator.class).get().validate(entity);
        if (!violations.isEmpty()) {
            throw new ConstraintViolationException(violations);
        }
    }

    /** Called in the transaction of a create or update with the view as stored and the event type. */
    protected void onChange(T view, String eventType) {
    }

    /** Called in the transaction of a delete. */
    protected void onDelete(Long id) {
    }
}
