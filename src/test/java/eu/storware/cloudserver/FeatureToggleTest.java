/*
 * Calls the feature toggle endpoints with preemptive basic auth as node n1, which each test first
 * logs in through the node login so that the node exists with password pw1. Requests with no
 * credentials or a wrong password get 401, while a PUT sets a named toggle and the GET list
 * reflects it.
 */
package eu.storware.cloudserver;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

/**
 * Feature toggles: nodes only, set and listed.
 */
@QuarkusTest
class FeatureToggleTest {

    @BeforeEach
    void loginNode() {
        AuthTest.post("/auth/node/login", "n1", "pw1", 200);
    }

    @Test
    void onlyNodesReachTheToggles() {
        given().when().get("/feature-toggles").then().statusCode(401);
        given().auth().preemptive().basic("n1", "bad").when().get("/feature-toggles").then().statusCode(401);
    }

    @Test
    void aNodeSetsAndListsAToggle() {
        // Setting true and then false checks that a second PUT overwrites the toggle instead of
        // only creating it.
        for (boolean enabled : new boolean[] { true, false }) {
            given().auth().preemptive().basic("n1", "pw1").contentType(ContentType.JSON).body(Map.of("enabled", enabled))
                    .when().put("/feature-toggles/alpha")
                    .then().statusCode(200).body("name", equalTo("alpha")).body("enabled", equalTo(enabled));
            given().auth().preemptive().basic("n1", "pw1").when().get("/feature-toggles")
                    .then().statusCode(200).body("find { it.name == 'alpha' }.enabled", equalTo(enabled));
        }
    }
}
