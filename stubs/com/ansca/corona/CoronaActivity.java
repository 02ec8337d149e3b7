// Stand-in for the game engine's activity.
package com.ansca.corona;

public class CoronaActivity extends android.app.Activity {
}
