package eu.storware.cloudserver.dto;

/**
 * A node's name and password for a login that never registers.
 */
public class LoginRequest {

    public String name;

    public String password;
}
