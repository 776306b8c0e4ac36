/*
 * Validates the request, looks the name up and, when no node exists, inserts one with the given
 * password before running the same password check used for known nodes. A login that has just
 * registered a node checks the password the node was created with, so it passes. Every later login
 * passes only with that password.
 */
package eu.storware.cloudserver.auth.node.infrastructure.web;

import eu.storware.cloudserver.auth.node.infrastructure.NodeRepository;
import eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import eu.storware.cloudserver.dto.NameAndGuid;
import io.quarkus.security.AuthenticationFailedException;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

/**
 * Node login: an unknown name registers the node, a known one must give its password.
 */
@Path("/auth/node")
public class AuthNodeController {

    @Inject
    NodeRepository nodeRepository;

    @POST
    @Path("/login")
    @PermitAll
    public NameAndGuid loginNode(@Valid @NotNull LoginNodeRequest request) {
        // orElseGet, unlike orElse, calls register only when findByName finds no node with this
        // name.
        NodeRepository.Node node = nodeRepository.findByName(request.name)
                .orElseGet(() -> nodeRepository.register(request.name, request.password));
        // For a node that was found, this is the real check. For a node registered just above it
        // passes, because its stored hash came from this same password.
        if (!node.hasPassword(request.password)) {
            throw new AuthenticationFailedException();
        }
        return node.nameAndGuid();
    }
}
