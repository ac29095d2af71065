package alvaren.threads;

import alvaren.dimension.AlvaRen.WorldGens.genStruct;

public class threadGenStructures extends Thread {

    public genStruct structs = new genStruct();;

    public threadGenStructures(){

    }

    @Override
    public void run() {
        super.run();
        // Never returns; checks the pending list every 300 ms, even after an interrupt.
        while (true){
            if(structs.structsPending.size() > 0){
                structs.makeStruct(null);

            }

            try {
                Thread.sleep(300);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
}
