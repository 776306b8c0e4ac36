package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotNull;

/**
 * A single yes or no answer.
 */
public class BooleanDTO {

    @NotNull
    public Boolean value;

    public BooleanDTO(Boolean value) {
        this.value = value;
    }
}
