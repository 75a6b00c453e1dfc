/*
 * Gson model for a JSON object whose "appdetail_data" array lists apps, each with the string
 * fields applink, appicon, appname and appid.
 */
package com.fenneria.allvideoplay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class splashmodelclass {




    /**
     * Stays null when the JSON has no "appdetail_data" key.
     */
    @SerializedName("appdetail_data")
    @Expose
    public List<AppdetailDatum> appdetailData = null;

    public class AppdetailDatum
    {

        @SerializedName("applink")
        @Expose
        public String applink;
        @SerializedName("appicon")
        @Expose
        public String appicon;
        @SerializedName("appname")
        @Expose
        public String appname;
        @SerializedName("appid")
        @Expose
        public String appid;

    }


}
