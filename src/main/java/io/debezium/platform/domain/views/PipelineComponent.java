/*
 * The attributes shared by the Source, Destination and Transform views. It adds description, type,
 * schema, vault references and a JSON config to NamedView.
 */
package io.debezium.platform.domain.views;

import java.util.Map;
import java.util.Set;

import jakarta.validation.constraints.NotEmpty;

import com.blazebit.persistence.view.MappingSingular;

import io.debezium.platform.domain.views.base.NamedView;
import io.debezium.platform.domain.views.refs.VaultReference;

/** The common part of a pipeline's source, destination and transforms. */
public interface PipelineComponent extends NamedView {

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    /**
     * Validated on the view by AbstractService create and update, and checked again on the entity
     * after an update.
     */
    @NotEmpty
    String getType();

    void setType(String type);

    String getSchema();

    void setSchema(String schema);

    /**
     * VaultReference is read-only, so saving a component only changes which vaults it links.
     */
    Set<VaultReference> getVaults();

    void setVaults(Set<VaultReference> vaults);

    /**
     * Marks the JSON map as a single value instead of a mapped collection, so a save writes the
     * whole map.
     */
    @MappingSingular
    Map<String, Object> getConfig();

    void setConfig(Map<String, Object> config);
}
