/*
 * Checks that Gson maps the JSON key appdetail_data onto splashmodelclass.appdetailData and reads
 * each entry's applink, appicon, appname and appid as strings, in array order.
 */
package com.fenneria.allvideoplay;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class splashmodelclassTest {

    @Test
    public void gsonReadsTheAppList() {
        String json = "{\"appdetail_data\":["
                + "{\"applink\":\"https://example.com/a\",\"appicon\":\"https://example.com/a.png\",\"appname\":\"A\",\"appid\":\"1\"},"
                + "{\"applink\":\"https://example.com/b\",\"appicon\":\"https://example.com/b.png\",\"appname\":\"B\",\"appid\":\"2\"}]}";

        // A plain Gson with no naming policy is used, so the mapping from appdetail_data to
        // appdetailData must be declared by splashmodelclass itself.
        splashmodelclass model = new Gson().fromJson(json, splashmodelclass.class);

        assertEquals(2, model.appdetailData.size());
        splashmodelclass.AppdetailDatum second = model.appdetailData.get(1);
        assertEquals("https://example.com/b", second.applink);
        assertEquals("https://example.com/b.png", second.appicon);
        assertEquals("B", second.appname);
        assertEquals("2", second.appid);
    }
}
