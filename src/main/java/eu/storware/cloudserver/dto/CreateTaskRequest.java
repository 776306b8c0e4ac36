package eu.storware.cloudserver.dto;

/**
 * A staged file, by its path under the staging folder, to store for a protected object.
 */
public class CreateTaskRequest {

    public String protectedObjectGuid;

    public String path;
}
