/*
 * Backs FeatureToggleController with the feature_toggle table of the metadata datasource. list
 * maps every row, in name order, to a FeatureToggle, and set stores one toggle's state and returns
 * it. Each call borrows its own pooled connection and turns SQLException into
 * IllegalStateException.
 */
package eu.storware.cloudserver.featuretoggle.manager.usecase;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The feature toggles in the metadata database.
 */
@ApplicationScoped
public class FeatureToggleManager {

    @Inject
    @DataSource("metadata")
    AgroalDataSource dataSource;

    public List<FeatureToggle> list() {
        try (Connection connection = dataSource.getConnection();
                ResultSet rs = connection.createStatement().executeQuery("SELECT name, enabled FROM feature_toggle ORDER BY name")) {
            List<FeatureToggle> toggles = new ArrayList<>();
            while (rs.next()) {
                // Per JDBC getBoolean, a stored 0 reads as false and 1 as true.
                toggles.add(new FeatureToggle(rs.getString(1), rs.getBoolean(2)));
            }
            return toggles;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The result is built from the arguments rather than read back from the table.
     */
    public FeatureToggle set(String name, boolean enabled) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement("INSERT OR REPLACE INTO feature_toggle (name, enabled) VALUES (?, ?)")) {
            statement.setString(1, name);
            statement.setBoolean(2, enabled);
            statement.executeUpdate();
            return new FeatureToggle(name, enabled);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
