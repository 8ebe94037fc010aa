/*
 * Read-only view with a vault's id and name. Components hold these to link vaults, never to edit
 * them.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.VaultEntity;
import io.debezium.platform.domain.views.base.NamedView;

@EntityView(VaultEntity.class)
public interface VaultReference extends NamedView {
}
