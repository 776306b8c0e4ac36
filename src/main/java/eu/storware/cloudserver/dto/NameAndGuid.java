package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotBlank;

/**
 * A name with the guid that identifies it: a node or a protected object.
 */
public class NameAndGuid {

    @NotBlank
    public String name;

    @NotBlank
    public String guid;

    public NameAndGuid() {
    }

    public NameAndGuid(String name, String guid) {
        this.name = name;
        this.guid = guid;
    }
}
