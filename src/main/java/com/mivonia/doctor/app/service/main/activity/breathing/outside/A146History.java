/*
 * Shows a history list of setting records for one patient and opens the tapped record in A146.
 * onCreate reads the patient id, name and type from the launching Intent, and the user and phone
 * ids from the userInfo preferences. loading() then shows a dialog and starts a LoadingThread,
 * which fetches an A146ReadBean through A146ReadWsdl and signals loadingmhandler back on the main
 * thread. The handler closes the dialog in most cases and, when the state code is "0", binds a
 * DataAdapter over the bean's list of string maps. Tapping a row points lists at that row's map.
 * order() then rebuilds lists2 as an ordered subset of its keys for the record's type code, and
 * the string form of lists2 goes to A146 as the historicalmodel extra.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ReadWsdl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Activity whose state sits in plain fields shared by the loader thread, the handler, the adapter
 * and the per-row click listeners.
 */
@SuppressLint("SimpleDateFormat")
public class A146History extends CommonActivity {

   /**
    * Patient id from the patient_id extra; sent to the web service and forwarded unchanged to A146
    * on every row tap.
    */
   private String patientId;
   /**
    * Display name from the name extra; shown in tv_name and forwarded to A146.
    */
   private String name;
   /**
    * Read from the TEL_NUMBER preference, with an empty-string default when absent; it is the
    * first argument of the service call.
    */
   private String user_id;
   /**
    * Read from the phoneid preference with an empty-string default; it is the second argument of
    * the service call.
    */
   private String phoneId;
   /**
    * Screen-level type from the type extra, sent to the service and forwarded to A146. It is
    * distinct from the per-record "type" key that order() switches on.
    */
   private String type;
   private TextView nameTextView;
   private LayoutInflater inflater;
  
   /**
    * Result of the last service call. It is written on the worker thread and read on the main
    * thread by the handler and the adapter. It stays null if the first call threw before
    * returning, which the handler checks before anything else.
    */
   private A146ReadBean bean;
   private ListView listView;
   private DataAdapter dataAdapter;
   /**
    * Worker started by loading(); each call to loading() creates and starts a new one.
    */
   public LoadingThread threadLoad;
   /**
    * Replaced by reference with the tapped row's map on each tap; order() only reads from it.
    */
   private Map<String, String> lists = new LinkedHashMap<String, String>();
   /**
    * Output of order(). As a LinkedHashMap, its toString lists entries in insertion order, which
    * is the slot order that order() writes. It is cleared before each rebuild.
    */
   private Map<String, String> lists2 = new LinkedHashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a146_history);
        // getStringExtra returns null for an omitted extra, and these values are then passed on to
        // the service and to A146 as they are.
        patientId = getIntent().getStringExtra("patient_id");
		name = getIntent().getStringExtra("name");
		type = getIntent().getStringExtra("type");
		nameTextView=(TextView)findViewById(R.id.tv_name);
		nameTextView.setText(name);
		// The ids used in the service call come from the userInfo preferences file rather than
		// from the Intent.
		SharedPreferences sharedPreferences = this.getSharedPreferences("userInfo", Context.MODE_APPEND);
		user_id=sharedPreferences.getString("TEL_NUMBER", "");
		phoneId=sharedPreferences.getString("phoneid", "");
		// The title bar text is set in code from a literal rather than from a string resource.
		TextView item_name = (TextView) findViewById(R.id.tv_title_text);
		item_name.setText("设置历史");
		// The list shows nothing until the handler attaches an adapter after a load with state
		// code "0".
		listView = (ListView) findViewById(R.id.listview);
	   // Loading starts only after the views are bound, because the handler later uses listView
	   // and the dialog.
	   loading();
        }
       
 //    加载dialog
    public void loading(){
		// mDialog is an inherited field. It is shown before the thread starts, so the handler has
		// a dialog to dismiss whichever way the call ends.
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading));
		mDialog.show();
    	// The network call runs off the main thread, and its outcome returns only through
    	// loadingmhandler.
    	threadLoad = new LoadingThread();
		threadLoad.start();
    }
// 加载方法
	public class LoadingThread extends Thread {

		@Override
		public void run() {
			// One empty Message serves only as a signal; the handler reads the outcome from the
			// shared bean field, not from the message.
			Message msg = new Message();
			try {
				A146ReadWsdl wsdl=new A146ReadWsdl();
				// bean is assigned only if dows returns. If it throws, bean keeps its earlier
				// value, which is null on the first load.
				bean = wsdl.dows(user_id,phoneId,patientId,type);
				loadingmhandler.sendMessage(msg);
			} catch (Exception e) {
				 // A message is still sent on failure so the main thread can close the loading
				 // dialog. String.valueOf turns a null exception message into the text "null" for
				 // the log.
				 Log.i("A146History", String.valueOf(e.getMessage()));
				 loadingmhandler.sendMessage(msg);
			}
		}
	}

	/**
	 * Created as a field initializer while the activity is constructed on the main thread, so the
	 * no-argument Handler binds to the main looper and handleMessage runs where views may be
	 * touched.
	 */
	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Null means no result ever arrived, so the dialog is closed and nothing is bound or
			// shown.
			if (bean == null) {
				mDialog.dismiss();
				return;
			}
            try {
            	// If the state code is an empty string and the inherited LodingClose flag is
            	// non-zero, the dialog is left open; every other case dismisses it. The catch
            	// swallows any exception from this step so the state check below still runs.
            	if("".equals(bean.getStateCode())&&LodingClose != 0){
            		
            	}else{
            	  mDialog.dismiss();
            	}
			} catch (Exception e) {
			}
			// Only state code "0" binds the list. Any other code, null included, shows the bean's
			// state message as a short toast. Example: stateCode "1" gives a toast and an empty
			// list.
			if ("0".equals(bean.getStateCode())) {
				dataAdapter=new DataAdapter();
				listView.setAdapter(dataAdapter);
			}else{
				ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
			}
			}
		};
    
    // 返回按钮
 	public void finish(View view){
 		 // finish(View) overloads Activity.finish(). It closes the screen only when the inherited
 		 // isNetworkAvailable check passes; otherwise it shows the net_off string and stays open.
 		 if(isNetworkAvailable(this)){
   		  finish();
   		}else{
   			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
   		}
     }   
    
    	//listViewadapter
    	public class DataAdapter extends BaseAdapter {

    		public DataAdapter() {
    			// Sets the activity's inflater field, which getView uses. The adapter is built
    			// only after a load with state code "0", so bean is non-null by then.
    			inflater = LayoutInflater.from(A146History.this);
    		}

    		@Override
    		public int getCount() {
    			// Reads bean on each call, so the row count follows whatever list the current bean
    			// holds.
    			return  bean.getList().size();
    		}

    		@Override
    		public Object getItem(int position) {
    			// Returns the row's map; getView reads bean directly instead of going through this
    			// method.
    			return bean.getList().get(position);
    		}

    		@Override
    		public long getItemId(int position) {
    			// Row ids are plain positions, since the records carry no id used here.
    			return position;
    		}

    		@Override
    		public View getView(int position, View convertView, ViewGroup parent) {
    			 View view = convertView;
    			// A view is inflated only when no recycled one is given. The holder caches its
    			// child views, so findViewById runs once per inflated row.
    			if (view == null) {
    				view = inflater.inflate(R.layout.item_a146_history, parent,
    						false);
    			           	
    					ViewHolder holder = new ViewHolder();
    					holder.TvdoctorName = (TextView) view.findViewById(R.id.tv_doctorName);
    					holder.TvcreateTime = (TextView) view.findViewById(R.id.tv_createTime);
    					holder.TvmachineSerialNum = (TextView) view
    							.findViewById(R.id.tv_machineSerialNum);
    					holder.Lyt_history = (View) view.findViewById(R.id.lyt_history);
    					holder.TvserPort = (TextView) view
    							.findViewById(R.id.tv_serPort);
    					holder.Tvstate = (TextView) view.findViewById(R.id.tv_state);                    
    					// The tag carries the holder; recycled views arrive with it already set,
    					// which the cast below relies on.
    					view.setTag(holder);
    			}
    			 // Every field is refilled on each call because a recycled view still shows the
    			 // values of the row it last displayed.
    			 ViewHolder holder = (ViewHolder) view.getTag();
    					
    					// Values are shown as the row's map holds them, with no formatting
    					// applied.
    					holder.TvdoctorName.setText(bean.getList().get(position).get("doctorName"));
    					holder.TvcreateTime.setText(bean.getList().get(position).get("createTime"));
    					holder.TvmachineSerialNum.setText(bean.getList().get(position).get("machineSerialNum"));
    					  // serPort "1" and "2" pick fixed labels. Any other value, including a
    					  // missing key, shows "--".
    					  if("1".equals(bean.getList().get(position).get("serPort"))){
    							holder.TvserPort.setText("Web端");
    						  }else if("2".equals(bean.getList().get(position).get("serPort"))){
    							holder.TvserPort.setText("App端");
    						  }else{
    							holder.TvserPort.setText("--");  
    						  }
    					  // Only state "2" picks the first label; every other value, missing
    					  // included, shows the second one.
    					  if("2".equals(bean.getList().get(position).get("state"))){
      							holder.Tvstate.setText("已生效");
      						  }else{
      							holder.Tvstate.setText("未生效");  
      						  }
    				// A new listener is attached on each bind, so a recycled row opens the record
    				// at its current position, not the one it was first inflated for.
    				holder.Lyt_history.setOnClickListener(new View.OnClickListener() {
    						
    						@Override
    						public void onClick(View arg0) {
    							Intent intent = new Intent(A146History.this,A146.class);
    						// lists now refers to the row's own map. order() only reads it, so the
    						// bean's data stays as loaded.
    						lists=bean.getList().get(position);
   						    // Clearing first keeps keys from an earlier tap out of this record's
   						    // output.
   						    lists2.clear();
   						     order();
    						    // The map's toString form, such as {type=0, treatP=10}, is what
    						    // A146 receives, with keys in the order order() wrote them rather
    						    // than the server's order.
    						    intent.putExtra("historicalmodel", lists2.toString());
    						    intent.putExtra("patient_id", patientId);
    							intent.putExtra("name", name);
    							// judge is sent as the string "true", not as a boolean extra.
    							intent.putExtra("judge", "true");
    							intent.putExtra("type", type);
    							startActivity(intent);
    						}
    					});		
    		
    			return view;
    		}
    	


    	}

    	//holder
    	private class ViewHolder {
    		/**
    		 * Caches the row's child views; it is filled once per inflated view and reused through
    		 * the view tag.
    		 */
    		private TextView TvdoctorName,TvcreateTime,TvmachineSerialNum,TvserPort,Tvstate;
    		private View Lyt_history;
    	}
    	
   //设备排列顺序  
    	  private void order() {
          	  
  		// The tapped record's type code, "0" to "7", picks a branch. Each branch writes type first
  		// and then walks a fixed list of slots. Each slot tries a spaced, capitalised key and then
  		// a camelCase key, keeping the first non-null, non-empty value under the key it was found
  		// under. A slot with neither key is skipped. An unknown or missing type writes nothing, so
  		// lists2 stays empty and "{}" is sent.
  		if ("0".equals(lists.get("type"))) {
                 // type goes in first, so it leads the toString output.
                 lists2.put("type","0"); 
  			// The loop with its if-chain simply runs the slots in a fixed order, and that order
  			// becomes the entry order of lists2. Type 0 has four slots: Treat P, Manual P, Max
  			// Ramp and Ramp P.
  			for (int i = 0; i < 4; i++) {
  				if (i == 0) {
  					// A null and an empty value both count as absent, so an empty "Treat P" falls
  					// through to "treatP". Example: {"Treat P"="", treatP="10"} stores treatP=10,
  					// while if both hold values only "Treat P" is kept.
  					if (lists.get("Treat P") != null
  							&& lists.get("Treat P").length() > 0) {
  						lists2.put("Treat P",lists.get("Treat P") );
  					} else if (lists.get("treatP") != null
  							&& lists.get("treatP").length() > 0) {
  						// Only one spelling is written per slot, so the output never holds both
  						// keys of a pair.
  						lists2.put("treatP",lists.get("treatP") );
  						 
  					}
  				} else if (i == 1) {
  					if (lists.get("Manual P") != null
  							&& lists.get("Manual P").length() > 0) {
  						lists2.put("Manual P",lists.get("Manual P") );
  					} else if (lists.get("manualP") != null
  							&& lists.get("manualP").length() > 0) {
  						lists2.put("manualP",lists.get("manualP") );
  						
  					}
  				} else if (i == 2) {
  					if (lists.get("Max Ramp") != null
  							&& lists.get("Max Ramp").length() > 0) {
  						lists2.put("Max Ramp",lists.get("Max Ramp") );
  					} else if (lists.get("maxRamp") != null
  							&& lists.get("maxRamp").length() > 0) {
  						lists2.put("maxRamp",lists.get("maxRamp") );
  					
  					}
  				} else if (i == 3) {
  					if (lists.get("Ramp P") != null
  							&& lists.get("Ramp P").length() > 0) {
  						lists2.put("Ramp P",lists.get("Ramp P") );
  					} else if (lists.get("rampP") != null
  							&& lists.get("rampP").length() > 0) {
  						lists2.put("rampP",lists.get("rampP") );
  						 
  					}
  				}
  			}
  		
  			
  		}
  		else if ("1".equals(lists.get("type"))) {
                      // Type 1 has six slots: a minimum, Sensitivity, Max Ramp, Ramp P, Reslex and
                      // a maximum.
                      lists2.put("type","1"); 
  			for (int i = 0; i < 6; i++) {
  				if (i == 0) {
  					// This slot accepts four alternatives in order: Min APAP, Min TPAP, minApap,
  					// minTpap. The first non-empty one wins and keeps its own key. Example: a
  					// record holding only minTpap=5 gives minTpap=5.
  					if (lists.get("Min APAP") != null 
  							&& lists.get("Min APAP").length() > 0) {
  						lists2.put("Min APAP",lists.get("Min APAP") );
  					} else if (lists.get("Min TPAP") != null 
  							&& lists.get("Min TPAP").length() > 0) {
  						lists2.put("Min TPAP",lists.get("Min TPAP") );
  						
  					} else if (lists.get("minApap") != null 
  							&& lists.get("minApap").length() > 0) {
  						lists2.put("minApap",lists.get("minApap") );
  						 
  					} else if (lists.get("minTpap") != null 
  							&& lists.get("minTpap").length() > 0) {
  						lists2.put("minTpap",lists.get("minTpap") );
  						
  					}
  				} else if (i == 1) {
  					if (lists.get("Sensitivity") != null 
  							&& lists.get("Sensitivity").length() > 0) {
  						lists2.put("Sensitivity",lists.get("Sensitivity") );
  						 
  					} else if (lists.get("sensitivity") != null 
  							&& lists.get("sensitivity").length() > 0) {
  						lists2.put("sensitivity",lists.get("sensitivity") );
  						 
  					}
  				} else if (i == 2) {
  					if (lists.get("Max Ramp") != null
  							&& lists.get("Max Ramp").length() > 0) {
  						lists2.put("Max Ramp",lists.get("Max Ramp") );
  						 
  					} else if (lists.get("maxRamp") != null
  							&& lists.get("maxRamp").length() > 0) {
  						lists2.put("maxRamp",lists.get("maxRamp") );
  						
  					}
  				} else if (i == 3) {
  					if (lists.get("Ramp P") != null
  							&& lists.get("Ramp P").length() > 0) {
  						lists2.put("Ramp P",lists.get("Ramp P") );
  						 
  					} else if (lists.get("rampP") != null
  							&& lists.get("rampP").length() > 0) {
  						lists2.put("rampP",lists.get("rampP") );
  						
  					}
  				} else if (i == 4) {
  					if (lists.get("Reslex") != null
  							&& lists.get("Reslex").length() > 0) {
  						lists2.put("Reslex",lists.get("Reslex") );
  						 
  					} else if (lists.get("reslex") != null
  							&& lists.get("reslex").length() > 0) {
  						lists2.put("reslex",lists.get("reslex") );
  						
  					}
  				} else if (i == 5) {
  					// Mirrors the minimum slot, trying Max APAP, Max TPAP, maxApap and maxTpap in
  					// that order.
  					if (lists.get("Max APAP") != null
  							&& lists.get("Max APAP").length() > 0) {
  						lists2.put("Max APAP",lists.get("Max APAP") );
  					} else if (lists.get("Max TPAP") != null
  							&& lists.get("Max TPAP").length() > 0) {
  						lists2.put("Max TPAP",lists.get("Max TPAP") );
  						
  					} else if (lists.get("maxApap") != null
  							&& lists.get("maxApap").length() > 0) {
  						lists2.put("maxApap",lists.get("maxApap") );
  						 
  					} else if (lists.get("maxTpap") != null
  							&& lists.get("maxTpap").length() > 0) {
  						lists2.put("maxTpap",lists.get("maxTpap") );
  						
  					} 
  				}
  			}
  		
  			
  		}
  		else if ("2".equals(lists.get("type"))) {
                      // Type 2 has six slots: Treat P first, then the minimum, Sensitivity, Max
                      // Ramp, Reslex and the maximum. It has no Ramp P slot.
                      lists2.put("type","2"); 
  			for (int i = 0; i < 6; i++) {
  			
  			 if (i == 0) {
  					if (lists.get("Treat P") != null 
  							&& lists.get("Treat P").length() > 0) {
  						lists2.put("Treat P",lists.get("Treat P") );
  						 
  					} else if (lists.get("treatP") != null 
  							&& lists.get("treatP").length() > 0) {
  						lists2.put("treatP",lists.get("treatP") );
  						 
  					}
  				} else if (i == 1) {
  					if (lists.get("Min APAP") != null 
  							&& lists.get("Min APAP").length() > 0) {
  						lists2.put("Min APAP",lists.get("Min APAP") );
  						 
  					} else if (lists.get("Min TPAP") != null 
  							&& lists.get("Min TPAP").length() > 0) {
  						lists2.put("Min TPAP",lists.get("Min TPAP") );
  						
  					} else if (lists.get("minApap") != null 
  							&& lists.get("minApap").length() > 0) {
  						lists2.put("minApap",lists.get("minApap") );
  						 
  					} else if (lists.get("minTpap") != null 
  							&& lists.get("minTpap").length() > 0) {
  						lists2.put("minTpap",lists.get("minTpap") );
  						 
  			        }	
  				} else if (i == 2) {
  					if (lists.get("Sensitivity") != null 
  							&& lists.get("Sensitivity").length() > 0) {
  						lists2.put("Sensitivity",lists.get("Sensitivity") );
  						 
  					} else if (lists.get("sensitivity") != null 
  							&& lists.get("sensitivity").length() > 0) {
  						lists2.put("sensitivity",lists.get("sensitivity") );
  						 
  					}
  				} else if (i == 3) {
  					if (lists.get("Max Ramp") != null
  							&& lists.get("Max Ramp").length() > 0) {
  						lists2.put("Max Ramp",lists.get("Max Ramp") );
  						 
  					} else if (lists.get("maxRamp") != null
  							&& lists.get("maxRamp").length() > 0) {
  						lists2.put("maxRamp",lists.get("maxRamp") );
  						 
  					}
  				} else if (i == 4) {
  					if (lists.get("Reslex") != null
  							&& lists.get("Reslex").length() > 0) {
  						lists2.put("Reslex",lists.get("Reslex") );
  						 
  					} else if (lists.get("reslex") != null
  							&& lists.get("reslex").length() > 0) {
  						lists2.put("reslex",lists.get("reslex") );
  						 
  					}
  				} else if (i == 5) {
  					// Unlike type 1, this slot tries the TPAP spellings before the APAP ones.
  					if (lists.get("Max TPAP") != null
  							&& lists.get("Max TPAP").length() > 0) {
  						lists2.put("Max TPAP",lists.get("Max TPAP") );
  						 
  					} else if (lists.get("maxTpap") != null
  							&& lists.get("maxTpap").length() > 0) {
  						lists2.put("maxTpap",lists.get("maxTpap") );
  						
  					} else if (lists.get("Max APAP") != null
  							&& lists.get("Max APAP").length() > 0) {
  						// The two APAP fallbacks are written under the key "Max TPAP", so for type
  						// 2 the output key is Max TPAP unless maxTpap supplied the value. Example:
  						// a record holding only maxApap=20 gives Max TPAP=20.
  						lists2.put("Max TPAP",lists.get("Max APAP") );
  						
  					} else if (lists.get("maxApap") != null
  							&& lists.get("maxApap").length() > 0) {
  						lists2.put("Max TPAP",lists.get("maxApap") );
  						 
  					}
  				}
  			}
  		
  			
  		}
  		else if ("3".equals(lists.get("type"))) {
                      // Type 3 has nine slots, with no APAP or Treat P keys: Max Ramp, Ramp P,
                      // Reslex, Max IPAP, IPAP, EPAP, Rise Time, I Sens and E Sens.
                      lists2.put("type","3"); 
  			for (int i = 0; i < 9; i++) {
  			
  				 if (i == 0) {
  					if (lists.get("Max Ramp") != null
  							&& lists.get("Max Ramp").length() > 0) {
  						lists2.put("Max Ramp",lists.get("Max Ramp") );
  						 
  					} else if (lists.get("maxRamp") != null
  							&& lists.get("maxRamp").length() > 0) {
  						lists2.put("maxRamp",lists.get("maxRamp") );
  						
  					}
  				} else if (i == 1) {
  					if (lists.get("Ramp P") != null
  							&& lists.get("Ramp P").length() > 0) {
  						lists2.put("Ramp P",lists.get("Ramp P") );
  						 
  					} else if (lists.get("rampP") != null
  							&& lists.get("rampP").length() > 0) {
  						lists2.put("rampP",lists.get("rampP") );
  						
  					}
  				} else if (i == 2) {
  					if (lists.get("Reslex") != null
  							&& lists.get("Reslex").length() > 0) {
  						lists2.put("Reslex",lists.get("Reslex") );
  						 
  					} else if (lists.get("reslex") != null
  							&& lists.get("reslex").length() > 0) {
  						lists2.put("reslex",lists.get("reslex") );
  						 
  					}
  				} else if (i == 3) {
  					// Here Max IPAP comes before IPAP and EPAP, while types 4 to 6 place it near
  					// the end of their slot lists.
  					if (lists.get("Max IPAP") != null
  							&& lists.get("Max IPAP").length() > 0) {
  						lists2.put("Max IPAP",lists.get("Max IPAP") );
  						 
  					} else if (lists.get("maxIpap") != null
  							&& lists.get("maxIpap").length() > 0) {
  						lists2.put("maxIpap",lists.get("maxIpap") );
  						 
  					}
  				} else if (i == 4) {
  					if (lists.get("IPAP") != null
  							&& lists.get("IPAP").length() > 0) {
  						lists2.put("IPAP",lists.get("IPAP") );
  						 
  					} else if (lists.get("ipap") != null
  							&& lists.get("ipap").length() > 0) {
  						lists2.put("ipap",lists.get("ipap") );
  					
  					}
  				} else if (i == 5) {
  					if (lists.get("EPAP") != null
  							&& lists.get("EPAP").length() > 0) {
  						lists2.put("EPAP",lists.get("EPAP") );
  						 
  					} else if (lists.get("epap") != null
  							&& lists.get("epap").length() > 0) {
  						lists2.put("epap",lists.get("epap") );
  						 
  					}
  				} else if (i == 6) {
  					if (lists.get("Rise Time") != null
  							&& lists.get("Rise Time").length() > 0) {
  						lists2.put("Rise Time",lists.get("Rise Time") );
  						 
  					} else if (lists.get("riseTime") != null
  							&& lists.get("riseTime").length() > 0) {
  						lists2.put("riseTime",lists.get("riseTime") );
  						 
  					}
  				} else if (i == 7) {
  					if (lists.get("I Sens") != null
  							&& lists.get("I Sens").length() > 0) {
  						lists2.put("I Sens",lists.get("I Sens") );
  						
  					} else if (lists.get("iSens") != null
  							&& lists.get("iSens").length() > 0) {
  						lists2.put("iSens",lists.get("iSens") );
  						
  					}
  				} else if (i == 8) {
  					if (lists.get("E Sens") != null
  							&& lists.get("E Sens").length() > 0) {
  						lists2.put("E Sens",lists.get("E Sens") );
  						
  					} else if (lists.get("eSens") != null
  							&& lists.get("eSens").length() > 0) {
  						lists2.put("eSens",lists.get("eSens") );
  						
  					}
  				}
  			}
  		
  			
  		}
  		else if ("4".equals(lists.get("type"))) {
                      lists2.put("type","4"); 
  			// Type 4 has fifteen slots. It keeps the nine type 3 keys and adds Ti Max, Ti Min, Vt,
  			// Min IPAP and the two backup keys.
  			for (int i = 0; i < 15; i++) {
  			
  				 if (i == 0) {
  					if (lists.get("Max Ramp") != null
  							&& lists.get("Max Ramp").length() > 0) {
  						lists2.put("Max Ramp",lists.get("Max Ramp") );
  						 
  					} else if (lists.get("maxRamp") != null
  							&& lists.get("maxRamp").length() > 0) {
  						lists2.put("maxRamp",lists.get("maxRamp") );
  						 
  					}
  				} else if (i == 1) {
  					if (lists.get("Ramp P") != null
  							&& lists.get("Ramp P").length() > 0) {
  						lists2.put("Ramp P",lists.get("Ramp P") );
  						 
  					} else if (lists.get("rampP") != null
  							&& lists.get("rampP").length() > 0) {
  						lists2.put("rampP",lists.get("rampP") );
  						 
  					}
  				} else if (i == 2) {
  					if (lists.get("Reslex") != null
  							&& lists.get("Reslex").length() > 0) {
  						lists2.put("Reslex",lists.get("Reslex") );
  						
  					} else if (lists.get("reslex") != null
  							&& lists.get("reslex").length() > 0) {
  						lists2.put("reslex",lists.get("reslex") );
  						
  					}
  				} else if (i == 3) {
  					if (lists.get("IPAP") != null
  							&& lists.get("IPAP").length() > 0) {
  						lists2.put("IPAP",lists.get("IPAP") );
  					 
  					} else if (lists.get("ipap") != null
  							&& lists.get("ipap").length() > 0) {
  						lists2.put("ipap",lists.get("ipap") );
  					
  					}
  				} else if (i == 4) {
  					if (lists.get("EPAP") != null
  							&& lists.get("EPAP").length() > 0) {
  						lists2.put("EPAP",lists.get("EPAP") );
  						
  					} else if (lists.get("epap") != null
  							&& lists.get("epap").length() > 0) {
  						lists2.put("epap",lists.get("epap") );
  					
  					}
  				} else if (i == 5) {
  					if (lists.get("Ti Max") != null
  							&& lists.get("Ti Max").length() > 0) {
  						lists2.put("Ti Max",lists.get("Ti Max") );
  					
  					} else if (lists.get("tiMax") != null
  							&& lists.get("tiMax").length() > 0) {
  						lists2.put("tiMax",lists.get("tiMax") );
  					
  					}
  				} else if (i == 6) {
  					if (lists.get("Ti Min") != null
  							&& lists.get("Ti Min").length() > 0) {
  						lists2.put("Ti Min",lists.get("Ti Min") );
  					 
  					} else if (lists.get("tiMin") != null
  							&& lists.get("tiMin").length() > 0) {
  						lists2.put("tiMin",lists.get("tiMin") );
  					
  					}
  				} else if (i == 7) {
  					if (lists.get("Rise Time") != null
  							&& lists.get("Rise Time").length() > 0) {
  						lists2.put("Rise Time",lists.get("Rise Time") );
  					 
  					} else if (lists.get("riseTime") != null
  							&& lists.get("riseTime").length() > 0) {
  						lists2.put("riseTime",lists.get("riseTime") );
  					
  					}
  				} else if (i == 8) {
  					if (lists.get("I Sens") != null
  							&& lists.get("I Sens").length() > 0) {
  						lists2.put("I Sens",lists.get("I Sens") );
  					 
  					} else if (lists.get("iSens") != null
  							&& lists.get("iSens").length() > 0) {
  						lists2.put("iSens",lists.get("iSens") );
  					 
  					}
  				} else if (i == 9) {
  					if (lists.get("E Sens") != null
  							&& lists.get("E Sens").length() > 0) {
  						lists2.put("E Sens",lists.get("E Sens") );
  						
  					} else if (lists.get("eSens") != null
  							&& lists.get("eSens").length() > 0) {
  						lists2.put("eSens",lists.get("eSens") );
  						
  					}
  				}else if (i == 10) {
  					if (lists.get("Vt") != null
  							&& lists.get("Vt").length() > 0) {
  						lists2.put("Vt",lists.get("Vt") );
  						
  					} else if (lists.get("vt") != null
  							&& lists.get("vt").length() > 0) {
  						lists2.put("vt",lists.get("vt") );
  					
  					}
  				}else if (i == 11) {
  					if (lists.get("Max IPAP") != null
  							&& lists.get("Max IPAP").length() > 0) {
  						lists2.put("Max IPAP",lists.get("Max IPAP") );
  						
  					} else if (lists.get("maxIpap") != null
  							&& lists.get("maxIpap").length() > 0) {
  						lists2.put("maxIpap",lists.get("maxIpap") );
  						
  					}
  				}else if (i == 12) {
  					if (lists.get("Min IPAP") != null
  							&& lists.get("Min IPAP").length() > 0) {
  						lists2.put("Min IPAP",lists.get("Min IPAP") );
  						
  					} else if (lists.get("minIpap") != null
  							&& lists.get("minIpap").length() > 0) {
  						lists2.put("minIpap",lists.get("minIpap") );
  					
  					}
  				}else if (i == 13) {
  					// The spaced key contains a dot, "Backup Res.Rate", and must match the record
  					// exactly; otherwise backupResRate is tried.
  					if (lists.get("Backup Res.Rate") != null
  							&& lists.get("Backup Res.Rate").length() > 0) {
  						lists2.put("Backup Res.Rate",lists.get("Backup Res.Rate") );
  					
  					} else if (lists.get("backupResRate") != null
  							&& lists.get("backupResRate").length() > 0) {
  						lists2.put("backupResRate",lists.get("backupResRate") );
  				
  					}
  				}else if (i == 14) {
  					if (lists.get("Backup Ventilation") != null
  							&& lists.get("Backup Ventilation").length() > 0) {
  						lists2.put("Backup Ventilation",lists.get("Backup Ventilation") );
  					
  					} else if (lists.get("backupVentilation") != null
  							&& lists.get("backupVentilation").length() > 0) {
  						lists2.put("backupVentilation",lists.get("backupVentilation") );
  				
  					}
  				}
  			}
  		
  			
  		}
  		
  		else if ("5".equals(lists.get("type"))) {
                      lists2.put("type","5"); 
  			// Type 5 also has fifteen slots. Compared with type 4, it drops the two backup keys
  			// and adds Ti and Res.Rate.
  			for (int i = 0; i < 15; i++) {
  			
  				 if (i == 0) {
  					if (lists.get("Max Ramp") != null
  							&& lists.get("Max Ramp").length() > 0) {
  						lists2.put("Max Ramp",lists.get("Max Ramp") );
  					 
  					} else if (lists.get("maxRamp") != null
  							&& lists.get("maxRamp").length() > 0) {
  						lists2.put("maxRamp",lists.get("maxRamp") );
  						 
  					}
  				} else if (i == 1) {
  					if (lists.get("Ramp P") != null
  							&& lists.get("Ramp P").length() > 0) {
  						lists2.put("Ramp P",lists.get("Ramp P") );
  						 
  					} else if (lists.get("rampP") != null
  							&& lists.get("rampP").length() > 0) {
  						lists2.put("rampP",lists.get("rampP") );
  						
  					}
  				} else if (i == 2) {
  					if (lists.get("Reslex") != null
  							&& lists.get("Reslex").length() > 0) {
  						lists2.put("Reslex",lists.get("Reslex") );
  						 
  					} else if (lists.get("reslex") != null
  							&& lists.get("reslex").length() > 0) {
  						lists2.put("reslex",lists.get("reslex") );
  						 
  					}
  				} else if (i == 3) {
  					if (lists.get("IPAP") != null
  							&& lists.get("IPAP").length() > 0) {
  						lists2.put("IPAP",lists.get("IPAP") );
  					 
  					} else if (lists.get("ipap") != null
  							&& lists.get("ipap").length() > 0) {
  						lists2.put("ipap",lists.get("ipap") );
  						 
  					}
  				} else if (i == 4) {
  					if (lists.get("EPAP") != null
  							&& lists.get("EPAP").length() > 0) {
  						lists2.put("EPAP",lists.get("EPAP") );
  					 
  					} else if (lists.get("epap") != null
  							&& lists.get("epap").length() > 0) {
  						lists2.put("epap",lists.get("epap") );
  						
  					}
  				} else if (i == 5) {
  					if (lists.get("Ti Max") != null
  							&& lists.get("Ti Max").length() > 0) {
  						lists2.put("Ti Max",lists.get("Ti Max") );
  						
  					} else if (lists.get("tiMax") != null
  							&& lists.get("tiMax").length() > 0) {
  						lists2.put("tiMax",lists.get("tiMax") );
  						
  					}
  				} else if (i == 6) {
  					if (lists.get("Ti Min") != null
  							&& lists.get("Ti Min").length() > 0) {
  						lists2.put("Ti Min",lists.get("Ti Min") );
  						 
  					} else if (lists.get("tiMin") != null
  							&& lists.get("tiMin").length() > 0) {
  						lists2.put("tiMin",lists.get("tiMin") );
  					
  					}
  				} else if (i == 7) {
  					if (lists.get("Rise Time") != null
  							&& lists.get("Rise Time").length() > 0) {
  						lists2.put("Rise Time",lists.get("Rise Time") );
  					
  					} else if (lists.get("riseTime") != null
  							&& lists.get("riseTime").length() > 0) {
  						lists2.put("riseTime",lists.get("riseTime") );
  					
  					}
  				} else if (i == 8) {
  					if (lists.get("I Sens") != null
  							&& lists.get("I Sens").length() > 0) {
  						lists2.put("I Sens",lists.get("I Sens") );
  					
  					} else if (lists.get("iSens") != null
  							&& lists.get("iSens").length() > 0) {
  						lists2.put("iSens",lists.get("iSens") );
  				
  					}
  				} else if (i == 9) {
  					if (lists.get("E Sens") != null
  							&& lists.get("E Sens").length() > 0) {
  						lists2.put("E Sens",lists.get("E Sens") );
  					 
  					} else if (lists.get("eSens") != null
  							&& lists.get("eSens").length() > 0) {
  						lists2.put("eSens",lists.get("eSens") );
  					
  					}
  				}else if (i == 10) {
  					// Ti is a key separate from Ti Max, so a record holding only Ti Max fills slot
  					// 5 and leaves this slot empty.
  					if (lists.get("Ti") != null
  							&& lists.get("Ti").length() > 0) {
  						lists2.put("Ti",lists.get("Ti") );
  					 
  					} else if (lists.get("ti") != null
  							&& lists.get("ti").length() > 0) {
  						lists2.put("ti",lists.get("ti") );
  					
  					}
  				}else if (i == 11) {
  					if (lists.get("Res.Rate") != null
  							&& lists.get("Res.Rate").length() > 0) {
  						lists2.put("Res.Rate",lists.get("Res.Rate") );
  				
  					} else if (lists.get("resRate") != null
  							&& lists.get("resRate").length() > 0) {
  						lists2.put("resRate",lists.get("resRate") );
  				
  					}
  				}else if (i == 12) {
  					if (lists.get("Vt") != null
  							&& lists.get("Vt").length() > 0) {
  						lists2.put("Vt",lists.get("Vt") );
  					
  					} else if (lists.get("vt") != null
  							&& lists.get("vt").length() > 0) {
  						lists2.put("vt",lists.get("vt") );
  					
  					}
  				}else if (i == 13) {
  					if (lists.get("Max IPAP") != null
  							&& lists.get("Max IPAP").length() > 0) {
  						lists2.put("Max IPAP",lists.get("Max IPAP") );
  					 
  					} else if (lists.get("maxIpap") != null
  							&& lists.get("maxIpap").length() > 0) {
  						lists2.put("maxIpap",lists.get("maxIpap") );
  					
  					}
  				}else if (i == 14) {
  					if (lists.get("Min IPAP") != null
  							&& lists.get("Min IPAP").length() > 0) {
  						lists2.put("Min IPAP",lists.get("Min IPAP") );
  						 
  					} else if (lists.get("minIpap") != null
  							&& lists.get("minIpap").length() > 0) {
  						lists2.put("minIpap",lists.get("minIpap") );
  					
  					}
  				}
  			}
  		
  			
  		}
  		
  		else if ("6".equals(lists.get("type"))) {
                      lists2.put("type","6"); 
  			// Type 6 has eleven slots: the type 5 set without Ti Max, Ti Min, I Sens and E Sens.
  			for (int i = 0; i < 11; i++) {
  			
  				 if (i == 0) {
  					if (lists.get("Max Ramp") != null
  							&& lists.get("Max Ramp").length() > 0) {
  						lists2.put("Max Ramp",lists.get("Max Ramp") );
  					 
  					} else if (lists.get("maxRamp") != null
  							&& lists.get("maxRamp").length() > 0) {
  						lists2.put("maxRamp",lists.get("maxRamp") );
  					 
  					}
  				} else if (i == 1) {
  					if (lists.get("Ramp P") != null
  							&& lists.get("Ramp P").length() > 0) {
  						lists2.put("Ramp P",lists.get("Ramp P") );
  					 
  					} else if (lists.get("rampP") != null
  							&& lists.get("rampP").length() > 0) {
  						lists2.put("rampP",lists.get("rampP") );
  					 
  					}
  				} else if (i == 2) {
  					if (lists.get("Reslex") != null
  							&& lists.get("Reslex").length() > 0) {
  						lists2.put("Reslex",lists.get("Reslex") );
  						 
  					} else if (lists.get("reslex") != null
  							&& lists.get("reslex").length() > 0) {
  						lists2.put("reslex",lists.get("reslex") );
  						 
  					}
  				} else if (i == 3) {
  					if (lists.get("IPAP") != null
  							&& lists.get("IPAP").length() > 0) {
  						lists2.put("IPAP",lists.get("IPAP") );
  					 
  					} else if (lists.get("ipap") != null
  							&& lists.get("ipap").length() > 0) {
  						lists2.put("ipap",lists.get("ipap") );
  					
  					}
  				} else if (i == 4) {
  					if (lists.get("EPAP") != null
  							&& lists.get("EPAP").length() > 0) {
  						lists2.put("EPAP",lists.get("EPAP") );
  					 
  					} else if (lists.get("epap") != null
  							&& lists.get("epap").length() > 0) {
  						lists2.put("epap",lists.get("epap") );
  					 
  					}
  				} else if (i == 5) {
  					if (lists.get("Rise Time") != null
  							&& lists.get("Rise Time").length() > 0) {
  						lists2.put("Rise Time",lists.get("Rise Time") );
  						 
  					} else if (lists.get("riseTime") != null
  							&& lists.get("riseTime").length() > 0) {
  						lists2.put("riseTime",lists.get("riseTime") );
  						
  					}
  				} else if (i == 6) {
  					if (lists.get("Ti") != null
  							&& lists.get("Ti").length() > 0) {
  						lists2.put("Ti",lists.get("Ti") );
  						 
  					} else if (lists.get("ti") != null
  							&& lists.get("ti").length() > 0) {
  						lists2.put("ti",lists.get("ti") );
  						 
  					}
  				} else if (i == 7) {
  					if (lists.get("Res.Rate") != null
  							&& lists.get("Res.Rate").length() > 0) {
  						lists2.put("Res.Rate",lists.get("Res.Rate") );
  						 
  					} else if (lists.get("resRate") != null
  							&& lists.get("resRate").length() > 0) {
  						lists2.put("resRate",lists.get("resRate") );
  						
  					}
  				} else if (i == 8) {
  					if (lists.get("Vt") != null
  							&& lists.get("Vt").length() > 0) {
  						lists2.put("Vt",lists.get("Vt") );
  						
  					} else if (lists.get("vt") != null
  							&& lists.get("vt").length() > 0) {
  						lists2.put("vt",lists.get("vt") );
  						
  					}
  				} else if (i == 9) {
  					if (lists.get("Max IPAP") != null
  							&& lists.get("Max IPAP").length() > 0) {
  						lists2.put("Max IPAP",lists.get("Max IPAP") );
  					    
  					} else if (lists.get("maxIpap") != null
  							&& lists.get("maxIpap").length() > 0) {
  						lists2.put("maxIpap",lists.get("maxIpap") );
  						
  					}
  				} else if (i == 10) {
  					if (lists.get("Min IPAP") != null
  							&& lists.get("Min IPAP").length() > 0) {
  						lists2.put("Min IPAP",lists.get("Min IPAP") );
  					 
  					} else if (lists.get("minIpap") != null
  							&& lists.get("minIpap").length() > 0) {
  						lists2.put("minIpap",lists.get("minIpap") );
  						 
  					}
  				}
  			}
  		
  			
  		}
  	    else if ("7".equals(lists.get("type"))) {
                       lists2.put("type","7");
  			// Type 7 has the same six slots as type 1, but its minimum and maximum slots try only
  			// the APAP spellings, so a record holding only TPAP keys fills neither slot.
  			for (int i = 0; i < 6; i++) {
  				if (i == 0) {
  					// Example: {type=7, minApap=4, Max APAP=12} yields {type=7, minApap=4, Max
  					// APAP=12}, with no Sensitivity, Max Ramp, Ramp P or Reslex entries when their
  					// keys are absent or empty.
  					if (lists.get("Min APAP") != null 
  							&& lists.get("Min APAP").length() > 0) {
  						lists2.put("Min APAP",lists.get("Min APAP"));
  						 
  					} else if (lists.get("minApap") != null 
  							&& lists.get("minApap").length() > 0) {
  						lists2.put("minApap",lists.get("minApap"));
  						 
  					}
  				} else if (i == 1) {
  					if (lists.get("Sensitivity") != null 
  							&& lists.get("Sensitivity").length() > 0) {
  						lists2.put("Sensitivity",lists.get("Sensitivity") );
  						
  					} else if (lists.get("sensitivity") != null 
  							&& lists.get("sensitivity").length() > 0) {
  						lists2.put("sensitivity",lists.get("sensitivity") );
  						 
  					}
  				} else if (i == 2) {
  					if (lists.get("Max Ramp") != null
  							&& lists.get("Max Ramp").length() > 0) {
  						lists2.put("Max Ramp",lists.get("Max Ramp") );
  						 
  					} else if (lists.get("maxRamp") != null
  							&& lists.get("maxRamp").length() > 0) {
  						lists2.put("maxRamp",lists.get("maxRamp") );
  						 
  					}
  				} else if (i == 3) {
  					if (lists.get("Ramp P") != null
  							&& lists.get("Ramp P").length() > 0) {
  						lists2.put("Ramp P",lists.get("Ramp P") );
  						
  					} else if (lists.get("rampP") != null
  							&& lists.get("rampP").length() > 0) {
  						lists2.put("rampP",lists.get("rampP") );
  						 
  					}
  				} else if (i == 4) {
  					if (lists.get("Reslex") != null
  							&& lists.get("Reslex").length() > 0) {
  						lists2.put("Reslex",lists.get("Reslex") );
  						 
  					} else if (lists.get("reslex") != null
  							&& lists.get("reslex").length() > 0) {
  						lists2.put("reslex",lists.get("reslex") );
  					
  					}
  				} else if (i == 5) {
  					if (lists.get("Max APAP") != null
  							&& lists.get("Max APAP").length() > 0) {
  						lists2.put("Max APAP",lists.get("Max APAP")  );
  						 
  					} else if (lists.get("maxApap") != null
  							&& lists.get("maxApap").length() > 0) {
  						lists2.put("maxApap",lists.get("maxApap") );
  						 
  					}
  				}
  			}
  		
  			
  			
  		
  		}
       
          
      }
  	
}
