package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

/**
 * A feature toggle as the API answers it.
 */
public class FeatureToggleResponse {

    @NotBlank
    public String name;

    @NotNull
    public Boolean enabled;
}
