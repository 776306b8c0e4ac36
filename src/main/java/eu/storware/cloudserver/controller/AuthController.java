/*
 * Looks the node up by name through NodeRepository, keeps it only if the password matches and
 * answers its name and guid. An unknown name and a wrong password both throw
 * AuthenticationFailedException.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.auth.node.infrastructure.NodeRepository;
import eu.storware.cloudserver.dto.LoginRequest;
import eu.storware.cloudserver.dto.NameAndGuid;
import io.quarkus.security.AuthenticationFailedException;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

/**
 * Login of a registered node by name and password; never registers one.
 */
@Path("/auth")
public class AuthController {

    @Inject
    NodeRepository nodeRepository;

    @POST
    @Path("/login")
    @PermitAll
    public NameAndGuid login(LoginRequest request) {
        // The request carries no validation annotations here, so a null password is rejected by
        // hasPassword rather than by bean validation.
        return nodeRepository.findByName(request.name)
                .filter(node -> node.hasPassword(request.password))
                .map(NodeRepository.Node::nameAndGuid)
                .orElseThrow(AuthenticationFailedException::new);
    }
}
