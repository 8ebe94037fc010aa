package io.debezium.platform.domain.views.base;

import jakarta.validation.constraints.NotEmpty;

import com.blazebit.persistence.view.IdMapping;

/** What every view shows: the id and the name. */
public interface NamedView {

    @IdMapping
    Long getId();

    @NotEmpty
    String getName();
}
