/*
 * Posts protected objects with no authentication and reads them back from the listing by guid. A
 * blank guid is answered with 400, and the listing is then checked to show that the refused object
 * was not saved.
 */
package eu.storware.cloudserver;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;

/**
 * Protected objects: stored by guid, listed, and refused when invalid.
 */
@QuarkusTest
class ProtectedObjectTest {

    @Test
    void aProtectedObjectIsStoredAndListed() {
        given().contentType(ContentType.JSON).body(Map.of("guid", "g1", "name", "vm1"))
                .when().post("/protected-objects")
                .then().statusCode(200).body("name", equalTo("vm1")).body("guid", equalTo("g1"));
        // The list may hold other objects, so the entry is located by its guid.
        given().when().get("/protected-objects").then().statusCode(200).body("find { it.guid == 'g1' }.name", equalTo("vm1"));
    }

    @Test
    void aBlankGuidIsRefusedAndStoresNothing() {
        given().contentType(ContentType.JSON).body(Map.of("guid", "", "name", "vm2"))
                .when().post("/protected-objects").then().statusCode(400);
        // not(hasItem) over every listed name confirms that the rejected post left nothing behind.
        given().when().get("/protected-objects").then().statusCode(200).body("name", not(hasItem("vm2")));
    }
}
