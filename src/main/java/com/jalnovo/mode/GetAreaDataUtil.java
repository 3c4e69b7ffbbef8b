/*
 * Reads the city.json asset, parses it into Province objects, and flattens the hierarchy into
 * three lists aligned by index: provinces, city names per province, and area names per city per
 * province. initJsonData drives the work: getJson reads the text, parseData turns it into the
 * province list, and the loop then builds citys and areas. The getters return empty lists until
 * initJsonData has run.
 */
package com.jalnovo.mode;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

public class GetAreaDataUtil {
    /**
     * provinces.get(i), citys.get(i) and areas.get(i) describe the same province.
     * citys.get(i).get(j) names the city whose area names are areas.get(i).get(j).
     */
    private ArrayList<Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> citys = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();

    public void initJsonData(Context context) {
        String city_json = getJson(context, "city.json");
        ArrayList<Province> province_list = parseData(city_json);
        // provinces is replaced on each call, while citys and areas are only appended to. The
        // three lists therefore stay aligned by index after one call on a fresh instance.
        provinces = province_list;
        for (int i = 0; i < province_list.size(); i++) {
            ArrayList<String> city_list = new ArrayList<>();
            ArrayList<ArrayList<String>> area_list_1 = new ArrayList<>();
            // Only each city's area list is checked for null; getCityList() is dereferenced
            // directly for every province.
            for (int j = 0; j < province_list.get(i).getCityList().size(); j++) {
                city_list.add(province_list.get(i).getCityList().get(j).getName());
                ArrayList<String> area_list_2 = new ArrayList<>();
                // A city whose area list is null or empty gets one empty-string entry, so every
                // city has at least one area slot. For example, cities X (areas A, B) and Y (no
                // areas) give citys [X, Y] and areas [[A, B], [""]].
                if (province_list.get(i).getCityList().get(j).getArea() == null || province_list.get(i)
                    .getCityList()
                    .get(j)
                    .getArea()
                    .size() == 0) {
                    area_list_2.add("");
                } else {
                    for (int k = 0; k < province_list.get(i).getCityList().get(j).getArea().size(); k++) {
                        area_list_2.add(province_list.get(i)
                            .getCityList()
                            .get(j)
                            .getArea()
                            .get(k).region_name);
                    }
                }
                area_list_1.add(area_list_2);
            }
            citys.add(city_list);
            areas.add(area_list_1);
        }
    }

    //解析json文件
    private ArrayList<Province> parseData(String result) {
        ArrayList<Province> proArrayList = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);

            Gson gson = new Gson();
            // Only the first element of the top-level array is read. It is turned back into text
            // and mapped by Gson onto AddressJson, and its childs list becomes the result.
            AddressJson pro = gson.fromJson(data.optJSONObject(0).toString(), AddressJson.class);
            for (int i = 0; i < pro.childs.size(); i++) {
                proArrayList.add(pro.childs.get(i));
            }
        } catch (Exception e) {
            // Any failure, such as malformed text, an empty array (optJSONObject returns null) or
            // a null childs list, is only printed. The method then returns whatever provinces were
            // copied so far, often none.
            e.printStackTrace();
        }
        return proArrayList;
    }

    //读取assets中json文件
    private String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader even when reading fails. Bytes are decoded with the
        // platform default charset.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are appended without their line breaks, so the whole file ends up as one
                // line of text.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException this returns whatever was read before the error, possibly an empty
        // string, which parseData then turns into an empty list.
        return stringBuilder.toString();
    }

    /**
     * The getters return the internal lists themselves, not copies, so changes made by callers
     * affect this instance.
     */
    public ArrayList<Province> getProvinces() {
        return provinces;
    }

    public ArrayList<ArrayList<String>> getCitys() {
        return citys;
    }

    public ArrayList<ArrayList<ArrayList<String>>> getAreas() {
        return areas;
    }
}
