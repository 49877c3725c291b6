package agency.tango.materialintroscreen.parallax;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A fragment that passes scroll offsets to the first Parallaxable in its view tree.
 */
public class ParallaxFragment extends Fragment implements Parallaxable {
    private Parallaxable parallaxable;

    // Breadth-first search of the view tree for the first view that accepts an offset
    public Parallaxable findParallaxable(View view) {
        // The queue makes this breadth-first, so the root itself is checked first and a shallower
        // match always wins over a deeper one.
        Queue<View> bfsQueue = new LinkedList<>();
        bfsQueue.add(view);
        while(!bfsQueue.isEmpty()) {
            View node = bfsQueue.remove();
            if(node instanceof Parallaxable) {
                return (Parallaxable) node;
            }
            if(node instanceof ViewGroup) {
                ViewGroup nodeGroup = (ViewGroup) node;
                // Children are queued last to first, so at equal depth a later child is found
                // before an earlier one.
                for (int i = nodeGroup.getChildCount() - 1; i >= 0; i--) {
                    bfsQueue.add(nodeGroup.getChildAt(i));
                }
            }
        }
        // Null when no view in the tree implements Parallaxable.
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Searched once per created view; when nothing matches, parallaxable stays null and
        // setOffset does nothing.
        parallaxable = findParallaxable(view);
    }

    /**
     * Does nothing before onViewCreated has run.
     */
    public void setOffset(float offset) {
        if(parallaxable != null) {
            parallaxable.setOffset(offset);
        }
    }
}
