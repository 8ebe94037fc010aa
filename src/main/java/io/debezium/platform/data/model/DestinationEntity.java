/*
 * JPA entity for a pipeline destination. It holds a name, a type, an optional schema, a JSON
 * config map and a set of vaults linked through the destination_vault join table. AbstractService
 * reads and writes it only through the Destination entity view, and a pipeline refers to it by
 * many-to-one.
 */
package io.debezium.platform.data.model;

import java.util.Map;
import java.util.Set;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.validation.constraints.NotEmpty;

import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.type.SqlTypes;

@Entity(name = "destination")
public class DestinationEntity {

    /**
     * The database's identity column assigns the value, so it is null on a new entity until the
     * entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * Bean Validation checks this constraint. After an update through a view,
     * AbstractService.validate checks it again on the refreshed entity.
     */
    @NotEmpty
    private String name;
    private String description;
    @NotEmpty
    private String type;
    private String schema;
    /**
     * The join table pairs destination_id with vault_id. No cascade is set, so a vault must
     * already be stored before it is linked here.
     */
    @ManyToMany
    @JoinTable(name = "destination_vault", joinColumns = @JoinColumn(name = "destination_id"), inverseJoinColumns = @JoinColumn(name = "vault_id"))
    private Set<VaultEntity> vaults;
    /**
     * Hibernate stores the whole map as one JSON column rather than as a separate table.
     */
    @JdbcTypeCode(SqlTypes.JSON)
    private Map<String, Object> config;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public Set<VaultEntity> getVaults() {
        return vaults;
    }

    public void setVaults(Set<VaultEntity> vaults) {
        this.vaults = vaults;
    }

    public Map<String, Object> getConfig() {
        return config;
    }

    public void setConfig(Map<String, Object> config) {
        this.config = config;
    }
}
