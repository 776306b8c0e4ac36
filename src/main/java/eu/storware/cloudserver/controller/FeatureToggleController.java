/*
 * Exposes the toggles of FeatureToggleManager to NODE callers. GET returns all toggles in name
 * order. PUT on a toggle name stores the requested state and logs the change. Both go through
 * mapToFeatureToggleResponse, which copies the two fields so that the API type stays separate from
 * the use-case type.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.FeatureToggleResponse;
import eu.storware.cloudserver.dto.UpdateFeatureToggleRequest;
import eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggleManager;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import java.util.List;

import org.jboss.logging.Logger;

/**
 * Lists and sets the feature toggles; nodes only.
 */
@Path("/feature-toggles")
@RolesAllowed("NODE")
public class FeatureToggleController {

    private static final Logger LOG = Logger.getLogger(FeatureToggleController.class);

    @Inject
    FeatureToggleManager featureToggleManager;

    @GET
    public List<FeatureToggleResponse> list() {
        // The order comes from the manager's ORDER BY name, and an empty table gives an empty
        // list.
        return featureToggleManager.list().stream().map(this::mapToFeatureToggleResponse).toList();
    }

    @PUT
    @Path("/{name}")
    public FeatureToggleResponse update(@PathParam("name") String name, UpdateFeatureToggleRequest request) {
        // set inserts or overwrites, so a PUT for an unknown name creates the toggle rather than
        // failing. A body without enabled leaves the primitive at false, which turns the toggle
        // off.
        FeatureToggle featureToggle = featureToggleManager.set(name, request.enabled);
        // Logged only after the write has succeeded, because a failed write throws before this
        // line.
        LOG.infof("Feature toggle %s set to %s", name, request.enabled);
        return mapToFeatureToggleResponse(featureToggle);
    }

    private FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle featureToggle) {
        FeatureToggleResponse response = new FeatureToggleResponse();
        response.name = featureToggle.name;
        response.enabled = featureToggle.enabled;
        return response;
    }
}
