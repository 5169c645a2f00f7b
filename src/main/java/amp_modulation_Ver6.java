/*
 * Plays one oscillator through a mono line out, with mouse position setting pitch and loudness,
 * number keys switching its waveform, and each frame drawing the live output buffer.
 */
import ddf.minim.AudioOutput;
import ddf.minim.Minim;
import ddf.minim.ugens.Oscil;
import ddf.minim.ugens.Waves;

import processing.core.PApplet;

public class amp_modulation_Ver6 extends PApplet {

Minim minim;
AudioOutput out;

//Change the type of waves
Oscil wave;

//variable for frequency manipulation
Oscil mod;
float freq = 440;


public void setup()
{
  minim = new Minim(this);
  out = minim.getLineOut(Minim.MONO);
  wave = new Oscil(freq, 0.1f, Waves.SINE);  
  wave.patch(out);
}

public void draw()
{
  background(0);
  // draw the waveform of the output
  stroke(255);
  for (int i = 0; i <= width; i++)
  {
    // Each sample is scaled by 50 pixels around a baseline at y 100, joining neighbouring samples.
    line(i, 100 + out.mix.get(i)*50, i + 1, 100 + out.mix.get(i + 1)*50);
    
  }
  textSize(18);
  text("frequency" + str(PApplet.parseInt(freq)) , 360, 180);
  
}

public void mouseMoved()
{
  // For example, mouseX 256 of width 512 gives 10 + 0.5 * 19990 = 5005 Hz.
  freq = map(mouseX, 0, width, 10, 20000);
  wave.setFrequency(freq);
  
  // The top edge gives silence and the bottom edge full amplitude 1.
  float amp = map(mouseY,0,height,0,1);
  wave.setAmplitude(amp);
  
  print(freq);
  println(',', amp);
}


public void keyPressed(){
  // Other keys leave the waveform unchanged.
  switch(key){
   
    case '1':
      wave.setWaveform(Waves.SINE);
      break;
    case '2':
      wave.setWaveform(Waves.TRIANGLE);
      break;
    case '3':
      wave.setWaveform(Waves.SAW);
      break;
    case '4':
      wave.setWaveform(Waves.SQUARE);
      break;
    case '5':
      wave.setWaveform(Waves.QUARTERPULSE);
      break;
    case '6':
      wave.setWaveform(Waves.PHASOR);
      break;
  }
}

public void settings()
{
  size(512, 200);
}

public static void main(String[] passedArgs)
{
  // Any command-line arguments are appended after the sketch class name.
  String[] appletArgs = {"amp_modulation_Ver6"};
  if (passedArgs != null) {
    PApplet.main(concat(appletArgs, passedArgs));
  } else {
    PApplet.main(appletArgs);
  }
}
  
  
}
