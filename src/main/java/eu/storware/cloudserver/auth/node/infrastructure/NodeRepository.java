/*
 * Keeps each node as a row of the node table in the metadata datasource, holding a UUID guid, the
 * name and the password digest. findByName serves both login controllers and the identity
 * provider, and register is used by the node login controller. Node.hasPassword re-hashes a
 * candidate with the same hash method, so stored and checked values always have the same form.
 * Each call borrows and closes its own pooled connection.
 */
package eu.storware.cloudserver.auth.node.infrastructure;

import eu.storware.cloudserver.dto.NameAndGuid;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HexFormat;
import java.util.Optional;
import java.util.UUID;

/**
 * The nodes in the metadata database's node table; passwords are kept as SHA-256 hex.
 */
@ApplicationScoped
public class NodeRepository {

    @Inject
    @DataSource("metadata")
    AgroalDataSource dataSource;

    /**
     * Returns at most one node. If several rows share the name, only the first row the query
     * yields is used, and no row gives an empty Optional.
     */
    public Optional<Node> findByName(String name) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement("SELECT guid, name, password_hash FROM node WHERE name = ?")) {
            statement.setString(1, name);
            try (ResultSet rs = statement.executeQuery()) {
                return rs.next() ? Optional.of(new Node(rs.getString(1), rs.getString(2), rs.getString(3))) : Optional.empty();
            }
        } catch (SQLException e) {
            // Wrapping the checked SQLException lets this be called from lambdas such as the one
            // in NodeIdentityProvider, which cannot throw it.
            throw new IllegalStateException(e);
        }
    }

    public Node register(String name, String password) {
        // The guid is generated here rather than by the database, so the returned Node already
        // holds every value that gets inserted. Only the digest of the password is kept.
        Node node = new Node(UUID.randomUUID().toString(), name, hash(password));
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement("INSERT INTO node (guid, name, password_hash) VALUES (?, ?, ?)")) {
            statement.setString(1, node.guid());
            statement.setString(2, node.name());
            statement.setString(3, node.passwordHash());
            statement.executeUpdate();
            // The node is returned only after executeUpdate succeeds; an insert failure throws
            // instead, so a returned node is one that was written.
            return node;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hashes the UTF-8 bytes of the password into a 32-byte digest and formats it as 64 lowercase
     * hex characters, the same form stored in password_hash.
     */
    static String hash(String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch only satisfies the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A stored node.
     */
    public record Node(String guid, String name, String passwordHash) {

        /**
         * A null password never matches. Any other candidate is hashed and compared as a string
         * with the stored hex.
         */
        public boolean hasPassword(String password) {
            return password != null && passwordHash.equals(hash(password));
        }

        /**
         * Exposes only the name and guid, which keeps the password hash out of API responses.
         */
        public NameAndGuid nameAndGuid() {
            return new NameAndGuid(name, guid);
        }
    }
}
