/*
 * Quick Settings tile that turns EdgeBlockService on or off. A click flips the tile between active
 * and inactive; setTileState then sends the service a start or stop action (through
 * startForegroundService on O and later) and sets "puds" to false after a start and true after a
 * stop. When the tile starts listening or is added, refreshTile sets its state from whether the
 * service is actually running, so the tile matches reality. Removing the tile stops the service
 * first.
 */
package flar2.edgeblock;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import flar2.edgeblock.utils.Utils;

import settings.PrefStore;

@TargetApi(Build.VERSION_CODES.N)
public class EdgeBlockTileService extends TileService {

    public final void setTileState(int tileState) {
        Tile tile = getQsTile();
        Intent intent = new Intent(this, EdgeBlockService.class);
        // With no tile nothing is sent, so the service and "puds" stay unchanged even though the
        // intent was already built.
        if (tile == null) return;
        tile.setState(tileState);
        // States other than active and inactive, such as unavailable, only update the tile and
        // leave the service alone.
        switch (tileState) {
            case Tile.STATE_INACTIVE: {
                intent.setAction("flar2.edgeblock.ACTION_STOP_SERVICE");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
                new PrefStore(this).putBoolean("puds", true);
                break;
            }
            case Tile.STATE_ACTIVE: {
                intent.setAction("flar2.edgeblock.ACTION_START_SERVICE");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
                new PrefStore(this).putBoolean("puds", false);
                break;
            }
        }
        tile.updateTile();
    }

    public final void refreshTile() {
        Tile tile = getQsTile();
        if (tile == null) return;
        boolean isServiceRunning = Utils.isServiceRunning(EdgeBlockService.class, this);
        int tileState;
        if (isServiceRunning) {
            tileState = Tile.STATE_ACTIVE;
        } else {
            tileState = Tile.STATE_INACTIVE;
        }
        tile.setState(tileState);
        tile.updateTile();
    }

    @Override
    public final void onClick() {
        super.onClick();
        Tile tile = getQsTile();
        if (tile != null) {
            // An unavailable tile matches neither case, so the click is ignored.
            switch (tile.getState()) {
                case Tile.STATE_ACTIVE: {
                    setTileState(Tile.STATE_INACTIVE);
                    break;
                }
                case Tile.STATE_INACTIVE: {
                    setTileState(Tile.STATE_ACTIVE);
                }
            }
        }
    }


    @Override
    public final void onStartListening() {
        super.onStartListening();
        refreshTile();
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
    }

    @Override
    public final void onTileAdded() {
        super.onTileAdded();
        refreshTile();
    }

    @Override
    public final void onTileRemoved() {
        // Stops the service before removal; if that throws NullPointerException the catch still
        // runs super.onTileRemoved.
        try {
            setTileState(Tile.STATE_INACTIVE);
            super.onTileRemoved();
        }
        catch (NullPointerException e) {
            super.onTileRemoved();
        }
    }
}
