package eu.storware.cloudserver.dto;

/**
 * The server file that the stored paths are written to.
 */
public class DumpAllStoredPathsRequest {

    public String file;
}
