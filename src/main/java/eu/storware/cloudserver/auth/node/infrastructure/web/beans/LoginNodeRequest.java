package eu.storware.cloudserver.auth.node.infrastructure.web.beans;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.Size;

/**
 * A node's name and password for a login that registers an unknown node.
 */
public class LoginNodeRequest {

    @NotBlank
    @Size(max = 255)
    public String name;

    @NotEmpty
    public String password;
}
