/*
 * Creatable and updatable view over VaultEntity. It exposes the name from NamedView along with the
 * description, the plaintext flag and the item map.
 */
package io.debezium.platform.domain.views;

import java.util.Map;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.MappingSingular;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.VaultEntity;
import io.debezium.platform.domain.views.base.NamedView;

@EntityView(VaultEntity.class)
@CreatableEntityView
@UpdatableEntityView
public interface Vault extends NamedView {

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    /**
     * Maps the entity's primitive flag, so it is false unless set.
     */
    boolean isPlaintext();

    void setPlaintext(boolean plaintext);

    /**
     * Treated as one value, so saving writes the whole string map to the JSON column at once.
     */
    @MappingSingular
    Map<String, String> getItems();

    void setItems(Map<String, String> items);
}
