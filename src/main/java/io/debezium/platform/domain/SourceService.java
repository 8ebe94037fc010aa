package io.debezium.platform.domain;

import java.sql.SQLException;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityManager;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.data.dto.SignalCollectionVerifyResponse;
import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.domain.views.Source;
import io.debezium.platform.domain.views.refs.SourceReference;
import io.debezium.platform.environment.actions.SignalDataCollectionChecker;

@ApplicationScoped
public class SourceService extends AbstractService<SourceEntity, Source, SourceReference> {

    private final SignalDataCollectionChecker signalDataCollectionChecker;

    public SourceService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm,
                         SignalDataCollectionChecker signalDataCollectionChecker) {
        super(SourceEntity.class, Source.class, em, cbf, evm);
        this.signalDataCollectionChecker = signalDataCollectionChecker;
    }

    /**
     * Checks whether the source database of the request holds the signal data collection.
     *
     * @throws IllegalArgumentException where the database type is not supported
     * @throws SQLException where the database cannot be reached or read
     */
    public SignalCollectionVerifyResponse verifySignalDataCollection(SignalCollectionVerifyRequest request) throws SQLException {
        return signalDataCollectionChecker.verify(request);
    }
}
