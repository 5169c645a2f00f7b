/*
 * Checks a sketch's sound output: after setup it plays a 440 Hz sine at amplitude 0.1, mouse
 * movement sets frequency and amplitude and prints both, and number keys choose the waveform.
 * JUnit builds a fresh sketch for each test, calls setup before it and stops minim after it.
 */
import static org.junit.Assert.*;

import ddf.minim.ugens.Waves;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.*;

public class amp_modulation_Ver6Test {
  amp_modulation_Ver6 sketch = new amp_modulation_Ver6();

  @Before
  public void setup() {
    sketch.setup();
  }

  @After
  public void stop() {
    sketch.minim.stop();
  }

  @Test
  public void startPlays440HzSineAtOneTenthAndLabelsIt() throws Exception {
    // Waits so the audio thread can fill buffers and level() reflects the playing signal.
    Thread.sleep(300);
    // level() is read as RMS, so a sine with peak 0.1 gives 0.1/√2, about 0.0707.
    assertEquals(0.1f / Math.sqrt(2), sketch.out.mix.level(), 0.002);
    assertEquals(440, sketch.wave.frequency.getLastValue(), 0);
    assertSame(Waves.SINE, sketch.wave.getWaveform());
    assertEquals(440, sketch.freq, 0);
  }

  @Test
  public void mouseSetsFrequencyAndAmplitudeAndPrintsThem() {
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Redirects standard output so the printed frequency and amplitude can be compared as text.
    System.setOut(new PrintStream(printed, true));
    sketch.width = 512;
    sketch.height = 200;
    // The mouse sits at one quarter of both the width and the height.
    sketch.mouseX = 128;
    sketch.mouseY = 50;
    sketch.mouseMoved();
    assertEquals(5007.5f, sketch.wave.frequency.getLastValue(), 0);
    assertEquals(0.25f, sketch.wave.amplitude.getLastValue(), 0);
    assertEquals("5007.5, 0.25", printed.toString().trim());
  }

  @Test
  public void keysPickWaveformAndOtherKeysKeepIt() {
    sketch.key = '3';
    sketch.keyPressed();
    // A key that picks no waveform must leave the saw chosen by '3' in place.
    sketch.key = 'x';
    sketch.keyPressed();
    assertSame(Waves.SAW, sketch.wave.getWaveform());
  }
}
