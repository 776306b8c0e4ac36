/*
 * Quarkus hands each username/password request to authenticate, which looks the node up through
 * NodeRepository, compares the password with Node.hasPassword and builds an identity whose
 * principal is the node name and whose only role is NODE. That role is what
 * FeatureToggleController, PurgeController and TaskController require.
 */
package eu.storware.cloudserver.auth.node.infrastructure;

import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.smallrye.mutiny.Uni;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Checks Basic credentials against the registered nodes: a match is an identity named after the
 * node with the role NODE.
 */
@ApplicationScoped
public class NodeIdentityProvider implements IdentityProvider<UsernamePasswordAuthenticationRequest> {

    @Inject
    NodeRepository nodeRepository;

    @Override
    public Class<UsernamePasswordAuthenticationRequest> getRequestType() {
        // Quarkus matches identity providers to requests by this type, so only username/password
        // requests are handled here.
        return UsernamePasswordAuthenticationRequest.class;
    }

    @Override
    public Uni<SecurityIdentity> authenticate(UsernamePasswordAuthenticationRequest request, AuthenticationRequestContext context) {
        // The password arrives as a char array and becomes a String so that Node.hasPassword can
        // hash it.
        String password = new String(request.getPassword().getPassword());
        // findByName does blocking JDBC, so it runs through runBlocking rather than on the calling
        // thread. An unknown name and a wrong password both end in AuthenticationFailedException,
        // so the caller cannot tell which check failed.
        return context.runBlocking(() -> nodeRepository.findByName(request.getUsername())
                .filter(node -> node.hasPassword(password))
                .map(node -> (SecurityIdentity) QuarkusSecurityIdentity.builder()
                        .setPrincipal(new QuarkusPrincipal(node.name()))
                        .addRole("NODE")
                        .build())
                .orElseThrow(AuthenticationFailedException::new));
    }
}
