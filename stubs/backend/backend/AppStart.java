// Starts the app like a device would: the backend stand-in on loopback, then the app under Robolectric
// (the Host stand-in), printing what the screen shows. Each line on standard input is one user action,
// after which the screen is printed again:
//   click <text or id>   type <id or hint> <text>   back   swipe <text or id> <dx>   wait <text>
//   enter <id or hint> (the keyboard's action key)   pull <text or id> <dy> (negative: pull up at the end)
package backend;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class AppStart {
    public static void main(String[] args) {
        Gateway.start();
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Device {
        @Test
        public void run() throws Exception {
            Host host = Host.launch();
            System.out.println(host.pause(1000).screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                String[] w = line.trim().split(" ", 3);
                try {
                    switch (w[0]) {
                        case "click": host.click(line.trim().substring(6)); break;
                        case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                        case "back": host.back(); break;
                        case "swipe": host.swipe(w[1], Integer.parseInt(w[2])); break;
                        case "enter": host.enter(w[1]); break;
                        case "pull": host.pull(w[1], Integer.parseInt(w[2])); break;
                        case "wait": host.awaitText(line.trim().substring(5)); break;
                        default: continue;
                    }
                } catch (AssertionError e) {
                    System.out.println("!! " + e.getMessage());
                    continue;
                }
                System.out.println("> " + line.trim() + "\n" + host.pause(1000).screen());
            }
        }
    }
}
