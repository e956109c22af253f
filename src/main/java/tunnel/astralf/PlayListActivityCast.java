/*
 * Shows the titles of the cast screen's shared MusicHandler in songsList order. The tapped
 * position is returned as the "songIndex" extra with result code 999. Because titles are added in
 * list order, that position is also the song's index in songsList.
 */
package tunnel.astralf;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayListActivityCast extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<String> titles = new ArrayList<String>();
        MusicHandler musicHandler = CastRemoteDisplayActivity.musicHandler;
        // Without a handler the list is simply empty.
        if (musicHandler != null) {
            for (HashMap<String, String> song : musicHandler.songsList) {
                titles.add(song.get(MusicHandler.KEY_TITLE));
            }
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        Intent in = new Intent();
        in.putExtra("songIndex", position);
        setResult(999, in);
        finish();
    }
}
