/*
 * Reads every path from stored_object, sorted by path, over the single shared connection of
 * DBPreviewConnectionHolder. It writes the paths one per line to the file named in the request and
 * answers how many were written.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.db.DBPreviewConnectionHolder;
import eu.storware.cloudserver.dto.DumpAllStoredPathsRequest;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.io.IOException;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.jboss.logging.Logger;

/**
 * Dumps every stored path to a file on the server; nodes only.
 */
@Path("/purge")
@RolesAllowed("NODE")
public class PurgeController {

    private static final Logger LOG = Logger.getLogger(PurgeController.class);

    @Inject
    DBPreviewConnectionHolder connectionHolder;

    @POST
    @Path("/dump-all-stored-paths")
    public int dumpAllStoredPaths(DumpAllStoredPathsRequest request) throws SQLException, IOException {
        // All paths are gathered in memory first, so the result set is closed before any file I/O
        // starts.
        List<String> paths = new ArrayList<>();
        // Only the statement and the result set are closed here. The connection belongs to
        // DBPreviewConnectionHolder, which keeps it open and reopens it on its own schedule.
        try (Statement statement = connectionHolder.connection().createStatement();
                ResultSet rs = statement.executeQuery("SELECT path FROM stored_object ORDER BY path")) {
            while (rs.next()) {
                paths.add(rs.getString(1));
            }
        }
        // Files.write with no options creates the file or truncates an existing one, and writes
        // each path as a UTF-8 line. With no rows, the file ends up empty and 0 is returned.
        Files.write(java.nio.file.Path.of(request.file), paths);
        LOG.infof("Dumped %d stored paths to %s", paths.size(), request.file);
        return paths.size();
    }
}
