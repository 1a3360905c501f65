/*
 * Runs the launcher screen: two buttons each start one map page, and a RecyclerView lists cards
 * read from assets/maps.json. onCreate builds the adapter before calling loadCards, which fills
 * the list and notifies the adapter once at the end; jsonAdapter must be set first or that last
 * call would fail on null.
 */
package zalrotix.Extreme_Skyblock_Map_Minecraft;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class Main_Menu extends AppCompatActivity {

    private final ArrayList<Json_Model> jsonModelArrayList = new ArrayList<>();
    private Json_Adapter jsonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);

        findViewById(R.id.extremeButton).setOnClickListener(v ->
                startActivity(new Intent(this, Extreme_Skyblock_Main.class)));
        findViewById(R.id.betterButton).setOnClickListener(v ->
                startActivity(new Intent(this, Better_Skyblock_Main.class)));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        jsonAdapter = new Json_Adapter(this, jsonModelArrayList);
        recyclerView.setAdapter(jsonAdapter);
        loadCards();
    }

    // The cards come from assets/maps.json: an array of objects keyed icone, judule and typeMCPE.
    private void loadCards() {
        try (InputStream is = getAssets().open("maps.json")) {
            // The \\A delimiter matches only the start of input, so next() returns the whole file
            // as one string for JSONArray to parse.
            JSONArray maps = new JSONArray(new Scanner(is, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < maps.length(); i++) {
                JSONObject map = maps.getJSONObject(i);
                Json_Model model = new Json_Model();
                model.setImgURL(map.getString("icone"));
                model.setJudule(map.getString("judule"));
                model.setTypeMCPE(map.getString("typeMCPE"));
                jsonModelArrayList.add(model);
            }
        } catch (IOException | JSONException e) {
            // A failure part-way keeps the cards already added: if the third object lacks
            // typeMCPE, getString throws and two cards remain.
            Log.e("Main_Menu", "maps.json", e);
        }
        // Runs after the catch as well, so the list is redrawn with whatever was parsed, even
        // nothing.
        jsonAdapter.notifyDataSetChanged();
    }
}
