package tunnel.astralf;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** The GL10 stand-in that tests hand the renderers: it records each call with its arguments, as the GL thread's GL would receive them. */
class RecordingGL {
    final List<Object[]> calls = new ArrayList<>();
    /**
     * int methods return 0, boolean methods false, and all others null. A method with any other
     * primitive return type would fail when the proxy unboxes null.
     */
    final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> {
                List<Object> call = new ArrayList<>();
                call.add(method.getName());
                if (args != null) call.addAll(Arrays.asList(args));
                calls.add(call.toArray());
                return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
            });

    /**
     * Matches span every call since the last clear, not just the latest frame.
     */
    List<Object[]> named(String name) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] call : calls) if (call[0].equals(name)) found.add(call);
        return found;
    }
}
