/*
 * Drives the two login endpoints over HTTP with JSON bodies of name and password, through one post
 * helper that also asserts the status. The node login registers an unknown name on its first call
 * and checks the password afterwards, while the plain login only accepts names already registered.
 * Random names keep each test apart from names that other tests register.
 */
package eu.storware.cloudserver;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Node registration and login, and the plain login that never registers.
 */
@QuarkusTest
class AuthTest {

    @Test
    void nodeLoginRegistersThenChecksThePassword() {
        String name = "n-" + UUID.randomUUID();
        // The first call for a fresh name registers it and returns its guid, which every later
        // successful login must repeat.
        String guid = post("/auth/node/login", name, "pw1", 200).body("name", equalTo(name)).extract().path("guid");
        post("/auth/node/login", name, "pw1", 200).body("guid", equalTo(guid));
        post("/auth/node/login", name, "bad", 401);
        // A blank name is answered with 400, not 401.
        post("/auth/node/login", " ", "x", 400);

        post("/auth/login", name, "pw1", 200).body("name", equalTo(name)).body("guid", equalTo(guid));
        post("/auth/login", name, "bad", 401);
        // A body with no password at all is refused with 401.
        given().contentType(ContentType.JSON).body(Map.of("name", name)).when().post("/auth/login").then().statusCode(401);
    }

    @Test
    void plainLoginOfAnUnknownNameRegistersNothing() {
        String name = "n-" + UUID.randomUUID();
        post("/auth/login", name, "pw1", 401);
        String guid = post("/auth/node/login", name, "other", 200).extract().path("guid");
        // Registered only now, with the second call's password.
        assertEquals(guid, post("/auth/login", name, "other", 200).extract().path("guid"));
    }

    /**
     * Checks the status, then returns the response still open so callers can assert on the body;
     * other test classes use it too.
     */
    static io.restassured.response.ValidatableResponse post(String path, String name, String password, int status) {
        return given().contentType(ContentType.JSON).body(Map.of("name", name, "password", password))
                .when().post(path).then().statusCode(status);
    }
}
