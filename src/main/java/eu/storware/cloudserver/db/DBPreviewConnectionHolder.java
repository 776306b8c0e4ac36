package eu.storware.cloudserver.db;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Holds one open connection on the objects datasource for read-only previews, and reopens it
 * when it is missing, closed or no longer valid.
 */
@ApplicationScoped
public class DBPreviewConnectionHolder {

    @Inject
    @DataSource("objects")
    AgroalDataSource dataSource;

    private Connection connection;

    @Scheduled(every = "1m", delayed = "1m", identity = "DBConnectionHolder", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public synchronized void action() throws SQLException {
        if (connection == null || connection.isClosed() || !connection.isValid(5)) {
            if (connection != null) {
                connection.close();
            }
            connection = dataSource.getConnection();
        }
    }

    public synchronized Connection connection() throws SQLException {
        if (connection == null) {
            action();
        }
        return connection;
    }
}
