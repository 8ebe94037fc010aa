package io.debezium.platform.environment.watcher.consumers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Optional;
import java.util.function.BiConsumer;

import org.jboss.logging.Logger;

import com.blazebit.persistence.integration.jackson.EntityViewAwareObjectMapper;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;

/**
 * Reads the event's payload as the view and hands it on: present for a create or update, empty for a delete.
 *
 * @param <T> the view the events carry
 */
public abstract class AbstractEventConsumer<T> implements EnvironmentEventConsumer<T>, BiConsumer<Long, Optional<T>> {

    protected final Logger logger;
    private final ObjectMapper objectMapper;
    private final Class<T> viewType;
    private EntityViewAwareObjectMapper viewMapper;

    protected AbstractEventConsumer(Logger logger, ObjectMapper objectMapper, Class<T> viewType) {
        this.logger = logger;
        this.objectMapper = objectMapper;
        this.viewType = viewType;
    }

    /**
     * A null payload stands for a delete and reaches accept as an empty Optional. Any other
     * payload must parse as the view.
     */
    @Override
    public void consume(Long id, String payload) {
        accept(id, payload == null ? Optional.empty() : Optional.of(read(id, payload)));
    }

    /** Reads the view from the payload; entity views need an object mapper that knows them. */
    protected T read(Long id, String payload) {
        // Built on first use, looking up the EntityViewManager from the container at that time.
        if (viewMapper == null) {
            // Works on a copy of the injected mapper, so whatever the view-aware mapper adds stays
            // off the shared one.
            viewMapper = new EntityViewAwareObjectMapper(Arc.container().instance(EntityViewManager.class).get(), objectMapper.copy());
        }
        try {
            return viewMapper.readerFor(viewType).readValue(payload);
        }
        catch (IOException e) {
            // Malformed JSON is rethrown unchecked, because consume declares no checked exception.
            throw new UncheckedIOException(e);
        }
    }
}
