/*
 * Runs a background loop that calls makeStruct(null) on its genStruct whenever structsPending is
 * non-empty, pausing between checks and ending once interrupted.
 */
package alvaren.threads;

import alvaren.dimension.AlvaRen.WorldGens.genStruct;

public class threadGenStructures extends Thread {

    public genStruct structs = new genStruct();

    public threadGenStructures(){

    }

    @Override
    public void run() {
        super.run();
        // Checks the pending list every 300 ms until the thread is interrupted.
        while (true){
            if(structs.structsPending.size() > 0){
                structs.makeStruct(null);

            }

            try {
                Thread.sleep(300);
            }catch (InterruptedException ex){
                // Returning ends run, so an interrupt during the sleep ends the thread.
                return;
            }
        }
    }
}
