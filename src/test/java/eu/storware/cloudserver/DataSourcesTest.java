/*
 * Opens a connection on each of the two named datasources and counts rows in a table that only
 * that datasource's migration creates. If a migration ran against the wrong database or not at
 * all, the query throws and the test fails.
 */
package eu.storware.cloudserver;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks that both datasources start with their own Flyway migration applied.
 */
@QuarkusTest
class DataSourcesTest {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    @Test
    void eachDataSourceAnswersOnItsOwnTables() throws Exception {
        assertAnswers(metadata, "SELECT count(*) FROM node");
        assertAnswers(objects, "SELECT count(*) FROM stored_object");
    }

    /**
     * A count always yields one row, so the real check is that the query runs at all.
     */
    private static void assertAnswers(AgroalDataSource dataSource, String query) throws Exception {
        try (Connection connection = dataSource.getConnection(); ResultSet rs = connection.createStatement().executeQuery(query)) {
            assertTrue(rs.next());
        }
    }
}
