/*
 * JPA entity for a vault: a named map of string items in one JSON column, plus a plaintext flag.
 * Sources, destinations and transforms link to vaults through their own join tables, and only
 * those sides own the links.
 */
package io.debezium.platform.data.model;

import java.util.Map;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.validation.constraints.NotEmpty;

import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.type.SqlTypes;

@Entity(name = "vault")
public class VaultEntity {

    /**
     * The database assigns the id on persist, so it is null for an unsaved vault.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @NotEmpty
    private String name;
    private String description;
    /**
     * A primitive boolean, so it is false unless set.
     */
    private boolean plaintext;
    /**
     * Every key and value is a String, and the whole map is stored as a single JSON column.
     */
    @JdbcTypeCode(SqlTypes.JSON)
    private Map<String, String> items;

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

    public boolean isPlaintext() {
        return plaintext;
    }

    public void setPlaintext(boolean plaintext) {
        this.plaintext = plaintext;
    }

    public Map<String, String> getItems() {
        return items;
    }

    public void setItems(Map<String, String> items) {
        this.items = items;
    }
}
