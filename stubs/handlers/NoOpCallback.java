package handlers;

import com.google.android.gms.tasks.OnFailureListener;

/** Stand-in for the consent SDK's failure listener, which ignores the failure. */
public class NoOpCallback implements OnFailureListener {
    public NoOpCallback(int kind) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
