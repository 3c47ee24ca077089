// Channel SDK stand-in: the SDK's application class, with nothing of its own to do here.
package com.orangesgamevivo;

import android.app.Application;

public class GameApplication extends Application {
}
