package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

/**
 * A protected object to store, by guid.
 */
public class ProtectedObjectRequest {

    @NotBlank
    public String guid;

    @NotBlank
    @Size(max = 255)
    public String name;
}
