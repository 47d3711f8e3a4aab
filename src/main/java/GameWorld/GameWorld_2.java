/*
 * Runs one puzzle board of ten Row objects with seven blocks each, together with a countdown
 * timer, a score and a level that are saved through AssetLoader. Blocks read through checkBlock
 * hold 0 when cleared, 1 when present, 2 when selected, and 3 when the scans have marked them; any
 * 3 ends the game. remove turns every 2 into 0, runs checkInvalid to mark blocks, then lets
 * checkWin or checkLose choose the next state. restart and reset randomise the rows and pass them
 * through unsolveCheck before play. Most scans share the rowIndex and blockIndex fields as loop
 * counters, and setRenderer must be called before remove, ready or reset.
 */
package GameWorld;

import GameObjects.Row;

import JalteNix.AssetLoader;

import java.util.Random;

public class GameWorld_2 {

	/**
	 * Set only through setRenderer after construction; remove, ready and reset call into it, so it
	 * must be set before any of them runs.
	 */
	private GameRenderer renderer;
	
	/**
	 * midPointY is only stored and returned. rowIndex is a field rather than a local and is reused
	 * as a loop counter by most scans, so a scan must not call another scan that loops on it;
	 * checkNeighbours takes its position as parameters for that reason.
	 */
	private int midPointY, rowIndex;
	/**
	 * blockIndex is a shared counter like rowIndex; blockZero and blockThree are tallies that
	 * checkWin and checkLose rebuild from zero on each call.
	 */
	private int blockIndex, blockZero, blockThree;
	/**
	 * level is -1 on a fresh game and is raised by ready; score grows by 40 per remove call plus
	 * the bonus from nextLevel.
	 */
	private int level, score;
	/**
	 * runTime counts down by each frame delta; levelTime and timeFinished are written only by
	 * nextLevel.
	 */
	private float runTime, levelTime, timeFinished;
	/**
	 * Ten rows, where rowIndex - 1 is treated as the row above and row 9 as the bottom edge; every
	 * scan assumes exactly 10 rows of 7 blocks.
	 */
	private Row[] row;
	
	/**
	 * Written by checkNeighbours: each flag is true when the block on that side is 0, and top is
	 * also true when there is no row above.
	 */
	private boolean top, left, right;
	
	/** Booleans used to determine if actions are valid **/
	private boolean nextPressed, removing;
	
	/**
	 * One generator feeds every random column choice in restart, reset and unsolveCheck.
	 */
	private Random r;
	
	/**
	 * The constructor always replaces this MENU value with DESTROY or RUNNING.
	 */
	private GameState currentState = GameState.MENU;
	public enum GameState{
		MENU, READY, RUNNING, GAMEOVER, HIGHSCORE, DESTROY
	}
	
	/**
	 * Builds and checks a random board first, so both branches start from a grid that unsolveCheck
	 * has passed over. A saved level of 0 starts fresh with level -1 and a 60 timer; a saved level
	 * of 4 resumes with level 3 and the saved score. Only the fresh branch sets the timer.
	 */
	public GameWorld_2(int midPointY){
		this.midPointY = midPointY;
		
		r = new Random();
		restart();
		
		/** If it is the beginning of the game **/
		if(AssetLoader.getLevel() == 0){
			
			/** Variables to set-up the game, and go to destroy mode **/
			this.level = -1;
			this.runTime = 60;
			currentState = GameState.DESTROY;
			
		}else{
			this.level = AssetLoader.getLevel() - 1;
			this.score = AssetLoader.getScore();
			currentState = GameState.RUNNING;
		}
	}
	
	/** Updates the stage based on what state it is in **/
	public void update(float delta){
		// The countdown only advances while the state is MENU; in every other state this call does
		// nothing.
		if(isMenu()){
			updateRunning(delta);
		}
	}
	
	/** Switches to the destroy mode **/
	public void destroy(){
		currentState = GameState.DESTROY;
	}
	
	/** Counts down the timer and ends the game when it runs out **/
	public void updateRunning(float delta){
		// Once runTime drops below zero, gameOver moves the state to GAMEOVER, so update stops
		// calling here on later frames.
		this.runTime = this.runTime - delta;		
		if(this.runTime < 0){
			gameOver();
		}
	}
	
	public int getMidPointY(){
		return midPointY;
	}

	/** Sets to game over state and saves the high score **/
	public void gameOver() {
		if(!AssetLoader.getMute()){
			AssetLoader.dead.play();
		}
		currentState = GameState.GAMEOVER;

		// The stored high score is replaced only by a strictly higher score; a tie keeps the old
		// value.
		if(score > AssetLoader.getHighScore()){
			AssetLoader.setHighScore(score);
		}
	}

	/** Game run time **/
	public void setRunTime(float runTime){
		this.runTime = runTime;
	}
	
	/** Advances to the next level and records the score and time of the previous level **/
	public void nextLevel() {
		if(!AssetLoader.getMute()){
			AssetLoader.flap.play();
		}
		// The saved level is one above the current level, so a later constructor call resumes at
		// the current value of level.
		AssetLoader.setLevel(level + 1);		
		// The time bonus rounds the remaining time and adds a flat 500; 23.6 left rounds to 24,
		// giving 240 + 500 = 740 points.
		score += (Math.round(runTime) * 10);
		score += 500;
		AssetLoader.setScore(score);
		timeFinished = runTime;
		// Time taken equals the start time of the level just played minus what is left; with
		// getTimer(1) = 40 and 12.5 left, levelTime is 27.5.
		levelTime = getTimer(level - 1) - runTime;
		// A stored time of 0 counts as no record, so the first finish is always saved; after that
		// the check below keeps only the smallest time.
		if(AssetLoader.getTime() == 0){
			AssetLoader.setTime(levelTime);
		}
		if(AssetLoader.getTime() > levelTime){
			AssetLoader.setTime(levelTime);
		}
		currentState = GameState.RUNNING;
	}

	/** Resets back to the main menu and prepares renderer's background transition **/
	public void ready() {
		// The state is set to MENU before level is raised, so the check below can overwrite it
		// with HIGHSCORE.
		currentState = GameState.MENU;

		// Saved progress is cleared here, so a restart after this point begins again from level 0.
		AssetLoader.setLevel(0);
		AssetLoader.setScore(0);
		
		renderer.stopRemove();
		removing = false;
	
		// Raising level here is why reset reads getTimer(level) as the next level's time and
		// nextLevel reads getTimer(level - 1).
		level++;
		
		// Reaching level 14 switches the state to HIGHSCORE and saves the running score instead of
		// leaving the menu state.
		if(level == 14){
			highScore();
		}
		// The transition starts from the renderer's current colour, so the colour itself does not
		// change; only the 0.5 value is passed as the transition parameter.
		renderer.prepareTransition(renderer.getR(), renderer.getG(), renderer.getB(), .5f);
	}

	/** Resets the level if player isn't able to find a solution **/
	public void reset() {
		
		// Refills the timer with the next level's start time, as callers reset before ready raises
		// the level (nextLevel reads it back as getTimer(level - 1)). The score is left as it is.
		runTime = getTimer(level);
		
		// Any removal the renderer has under way is stopped and the removing flag cleared before
		// the rows change under it.
		renderer.stopRemove();
		removing = false;
		/** Scrambles the blocks **/
		for(rowIndex = 0; rowIndex < 10; rowIndex++){
			// Each row gets its own random index in 0..6 for shuffle, so rows are scrambled
			// independently.
			blockIndex = r.nextInt(7);
			row[rowIndex].shuffle(blockIndex);
		}

		/** Checks that there is a possible method to win and patrol any un-solvable blocks **/
		unsolveCheck();
		// Runs after unsolveCheck, so the transition begins on the corrected board.
		renderer.prepareTransition(renderer.getR(), renderer.getG(), renderer.getB(), .5f);
	}
	
	/** Prepares a new batch of numbered blocks **/
	public void restart(){
		// Replaces the whole array, discarding every previous block state, including any 3 marks.
		row = new Row[10];
		/** Randomly numbers the blocks **/
		for(rowIndex = 0; rowIndex < 10; rowIndex++){
			// The row's own index and a random value in 0..6 are passed to the Row constructor.
			blockIndex = r.nextInt(7);
			row[rowIndex] = new Row(rowIndex, blockIndex);
		}
		
		/** Checks that there is a possible method to win and patrol any un-solvable blocks **/
		unsolveCheck();
	}

	/** Ready for a new level **/
	public boolean isReady() {
		return currentState == GameState.READY;
	}

	/** Checks for un-solvable blocks **/
	private void unsolveCheck(){
		
		/** Checks for un-solvable blocks on the left and right sides of the screen **/
		for(rowIndex = 1; rowIndex < 9; rowIndex++){
			
			// Only rows 1 to 8 are tested as the centre row here, since both neighbours are read;
			// row 9 is handled after the loop and row 0 is never a centre. A change to rowIndex +
			// 1 is examined again when the loop reaches that row.
			if(row[rowIndex].getPosition() == 0){
				
				// The row below gets block 1 set back to 1 and a different random block, anything
				// but 1, set to 0.
				if(row[rowIndex + 1].getPosition() == 1){
					row[rowIndex + 1].setBlock(1, 1);
					blockIndex = r.nextInt(7);
					while(blockIndex == 1){
						blockIndex = r.nextInt(7);
					}
					row[rowIndex + 1].setBlock(blockIndex, 0);
				}
				if(row[rowIndex - 1].getPosition() == 1){
					row[rowIndex - 1].setBlock(1, 1);
					blockIndex = r.nextInt(7);
					// The row above may only take index 2, 3 or 4 for its cleared block; three of
					// seven values qualify, so the redraw loop ends after a few tries on average.
					while(blockIndex == 1 || blockIndex == 0 || blockIndex == 6 || blockIndex == 5){
						blockIndex = r.nextInt(7);
					}
					row[rowIndex - 1].setBlock(blockIndex, 0);
				}
				
			}else if(row[rowIndex].getPosition() == 6){
				
				// Mirror of the position-0 case: block 5 is set back to 1 and the row below clears
				// any block but 5.
				if(row[rowIndex + 1].getPosition() == 5){
					row[rowIndex + 1].setBlock(5, 1);
					blockIndex = r.nextInt(7);
					while(blockIndex == 5){
						blockIndex = r.nextInt(7);
					}
					row[rowIndex + 1].setBlock(blockIndex, 0);
				}
				if(row[rowIndex - 1].getPosition() == 5){
					row[rowIndex - 1].setBlock(5, 1);
					blockIndex = r.nextInt(7);
					// The row above again ends up clearing index 2, 3 or 4.
					while(blockIndex == 5 || blockIndex == 6 || blockIndex == 1 || blockIndex == 0){
						blockIndex = r.nextInt(7);
					}
					row[rowIndex - 1].setBlock(blockIndex, 0);
				}
				
			}
		}
		
		// Row 9 has no row below, so only row 8 is corrected, and its new cleared index is drawn
		// from 2 to 6.
		rowIndex = 9;
		
		/** Checks for un-solvable blocks on the final row **/
		if(row[rowIndex].getPosition() == 0){
			if(row[rowIndex - 1].getPosition() == 1){
				row[rowIndex - 1].setBlock(1, 1);
				blockIndex = r.nextInt(7);
				while(blockIndex == 1 || blockIndex == 0){
					blockIndex = r.nextInt(7);
				}
				row[rowIndex - 1].setBlock(blockIndex, 0);
			}
		}else if(row[rowIndex].getPosition() == 6){
			if(row[rowIndex - 1].getPosition() == 5){
				row[rowIndex - 1].setBlock(5, 1);
				blockIndex = r.nextInt(7);
				// In this mirror case the new cleared index on row 8 is drawn from 0 to 4.
				while(blockIndex == 5 || blockIndex == 6){
					blockIndex = r.nextInt(7);
				}
				row[rowIndex - 1].setBlock(blockIndex, 0);
			}
		}
	}
	
	public Row[] getRow(){
		return row;
	}
	
	/** Deselects the currently selected blocks **/
	public void deselect() {
		
		// Only selected blocks change, and they go back to 1; blocks in states 0 and 3 are left
		// alone.
		for(rowIndex = 0; rowIndex < 10; rowIndex++){
			for(blockIndex = 0; blockIndex < 7; blockIndex++){
				if(row[rowIndex].checkBlock(blockIndex) == 2){
					row[rowIndex].setBlock(blockIndex, 1);
				}
			}
		}
	}

	/** Removes the selected blocks from the playing field **/
	public void remove() {
		// The renderer is told first, then every selected block is cleared in a single pass.
		renderer.blockRemoval();
		for(rowIndex = 0; rowIndex < 10; rowIndex++){
			for(blockIndex = 0; blockIndex < 7; blockIndex++){
				if(row[rowIndex].checkBlock(blockIndex) == 2){
					row[rowIndex].setBlock(blockIndex, 0);
				}
			}
		}
		// The 40 points are added once per call, however many blocks were cleared.
		score += 40;
		
		// Marks run after the clear, so they judge the board as it now stands.
		checkInvalid();
		
		// Win and loss cannot both hold: a win needs all 70 blocks at 0, so no 3 can remain for
		// checkLose to find.
		if(checkWin()){
			nextLevel();
		}
		if(checkLose()){
			gameOver();
		}
	}
	
	public boolean isGameOver(){
		return currentState == GameState.GAMEOVER;
	}
	
	/** Checks if all blocks have been removed **/
	private boolean checkWin() {
		boolean result = false;
		
		blockZero = 0;
		for(rowIndex = 0; rowIndex < 10; rowIndex++){
			for(blockIndex = 0; blockIndex < 7; blockIndex++){
					if(row[rowIndex].checkBlock(blockIndex) == 0){
						blockZero++;
					}
			}
		}
		
		// Only a fully cleared 10 by 7 grid wins; a single 3 left anywhere stops this from ever
		// reaching 70.
		if(blockZero == 70){
			result = true;
		}
		
		return result;
	}
	
	/** Checks if any block has been marked as un-removable **/
	private boolean checkLose() {
		boolean result = true;
		
		blockThree = 0;
		for(rowIndex = 0; rowIndex < 10; rowIndex++){
			for(blockIndex = 0; blockIndex < 7; blockIndex++){
					if(row[rowIndex].checkBlock(blockIndex) == 3){
						blockThree++;
					}
			}
		}
		// One 3 anywhere is enough for a loss.
		if(blockThree < 1){
			result = false;
		}
		
		return result;
	}
	
	/** Initialize invalid block check **/
	private void checkInvalid(){
		// The order matters only in that later checks see the 3s set by earlier ones; a 3 is not
		// 0, so a marked block never counts as a cleared neighbour.
		firstCheck();
		secondCheck();
		thirdCheck();
	}
	
	
	/** Checks for invalid spots next to edges or already removed blocks **/
	private void firstCheck(){
		// Marks every present block whose neighbours inside the grid are all 0; sides beyond the
		// edge are ignored. Example: (4,3) present with (4,2), (4,4), (3,3) and (5,3) all 0
		// becomes 3.
		for(rowIndex = 0; rowIndex < 10; rowIndex++){
			for(blockIndex = 0; blockIndex < 7; blockIndex++){
				if(row[rowIndex].checkBlock(blockIndex) == 1){
					
					// Interior case needs all four neighbours cleared; the branches below drop the
					// neighbours that fall outside the grid, so no index goes below 0 or above 6
					// or 9.
					if(blockIndex >= 1 && blockIndex <= 5 && rowIndex >= 1 && rowIndex <= 8){
							if(row[rowIndex].checkBlock(blockIndex + 1) == 0 && row[rowIndex].checkBlock(blockIndex - 1) == 0){
								if(row[rowIndex + 1].checkBlock(blockIndex) == 0){
									if(row[rowIndex - 1].checkBlock(blockIndex) == 0){
										row[rowIndex].setBlock(blockIndex, 3);
									}
								}
							}
						
					}else if(blockIndex == 6 && rowIndex >= 1 && rowIndex <= 8){
							// Right edge, rows 1 to 8: only left, below and above are checked.
							if(row[rowIndex].checkBlock(blockIndex - 1) == 0){
								if(row[rowIndex + 1].checkBlock(blockIndex) == 0){
									if(row[rowIndex - 1].checkBlock(blockIndex) == 0){
										row[rowIndex].setBlock(blockIndex, 3);
									}
								}
							}
						
					}else if(blockIndex == 0 && rowIndex >= 1 && rowIndex <= 8){
							if(row[rowIndex].checkBlock(blockIndex + 1) == 0){
								if(row[rowIndex + 1].checkBlock(blockIndex) == 0){
									if(row[rowIndex - 1].checkBlock(blockIndex) == 0){
										row[rowIndex].setBlock(blockIndex, 3);
									}
								}
							}
						
					}else if(blockIndex == 0 && rowIndex == 9){
							// Bottom-left corner: only the right neighbour and the block above are
							// checked; the top-left case below checks right and below.
							if(row[rowIndex].checkBlock(blockIndex + 1) == 0){
								if(row[rowIndex - 1].checkBlock(blockIndex) == 0){
									row[rowIndex].setBlock(blockIndex, 3);
								}
							}
						
					}else if(blockIndex == 6 && rowIndex == 9){
							if(row[rowIndex].checkBlock(blockIndex - 1) == 0){
								if(row[rowIndex - 1].checkBlock(blockIndex) == 0){
									row[rowIndex].setBlock(blockIndex, 3);
								}
							}
						
					}else if(blockIndex == 0 && rowIndex == 0){
							if(row[rowIndex].checkBlock(blockIndex + 1) == 0){
								if(row[rowIndex + 1].checkBlock(blockIndex) == 0){
									row[rowIndex].setBlock(blockIndex, 3);
								}
							}
						
					}else if(blockIndex == 6 && rowIndex == 0){
							if(row[rowIndex].checkBlock(blockIndex - 1) == 0){
								if(row[rowIndex + 1].checkBlock(blockIndex) == 0 ){
									row[rowIndex].setBlock(blockIndex, 3);
								}
							}
						
					}else if(rowIndex == 0){
						if(blockIndex != 0 && blockIndex != 6){
							// Top row interior: left, right and below must be cleared; the bottom
							// row branch below checks above instead of below.
							if(row[rowIndex].checkBlock(blockIndex + 1) == 0 && row[rowIndex].checkBlock(blockIndex - 1) == 0){
								if(row[rowIndex + 1].checkBlock(blockIndex) == 0 ){
									row[rowIndex].setBlock(blockIndex, 3);
								}
							}
						}
					}else if(rowIndex == 9){
						if(blockIndex != 0 && blockIndex != 6){
							if(row[rowIndex].checkBlock(blockIndex + 1) == 0 && row[rowIndex].checkBlock(blockIndex - 1) == 0){
								if(row[rowIndex - 1].checkBlock(blockIndex) == 0){
									row[rowIndex].setBlock(blockIndex, 3);
								}
							}
						}
					}

				}
			}
		}
	}
	
	/** Checks for un-removable blocks above and next to already removed blocks **/
	private void secondCheck() {
			// Looks for short columns and bottom-row runs that are cleared on every open side. The
			// loop stops at row 8 because each test reads the row below.
			for(rowIndex = 0; rowIndex < 9; rowIndex++){
				for(blockIndex = 1; blockIndex < 6; blockIndex++){
					// A present block open on left, right and below, with a present block above
					// it, is the lower half of a vertical pair; rowIndex >= 1 is tested last, but
					// the row above is only read after it passes. Example: (5,2) open with (4,2)
					// present calls checkNeighbours(4,2).
					if(row[rowIndex].checkBlock(blockIndex) == 1 && row[rowIndex + 1].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex - 1) == 0 && row[rowIndex].checkBlock(blockIndex + 1) == 0 && rowIndex >= 1){
						if(row[rowIndex - 1].checkBlock(blockIndex) == 1){
							checkNeighbours(rowIndex - 1, blockIndex);
						}
					}
				}
					
					blockIndex = 0;
					// Left column: the block's right side and the block below must be cleared,
					// then the column above it is traced upward.
					if(row[rowIndex].checkBlock(blockIndex) == 1 && row[rowIndex + 1].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex + 1) == 0 && rowIndex >= 1){
							// Against the top edge, a pair in rows 0 and 1 is marked when row 0 is
							// also cleared on its right.
							if(rowIndex == 1){
								if(row[rowIndex - 1].checkBlock(blockIndex) == 1){
									if(row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
										row[rowIndex - 1].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex, 3);
									}
								}
							}else if(rowIndex == 2){
								// From row 2 a run of three reaching row 0 is marked whole; if row
								// 0 is cleared, only the pair in rows 1 and 2 is marked.
								if(row[rowIndex - 1].checkBlock(blockIndex) == 1 && row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
									if(row[rowIndex - 2].checkBlock(blockIndex) == 1 && row[rowIndex - 2].checkBlock(blockIndex + 1) == 0){
										row[rowIndex - 2].setBlock(blockIndex, 3);
										row[rowIndex - 1].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex, 3);
									}else if(row[rowIndex - 2].checkBlock(blockIndex) == 0){
										row[rowIndex - 1].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex, 3);
									}
								}
							}else if(rowIndex >= 3 && rowIndex <= 8){
								// From rows 3 to 8 a run of three is marked only if the block
								// above it is cleared, so a run of four or more stays unmarked.
								if(row[rowIndex - 1].checkBlock(blockIndex) == 1 && row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
									if(row[rowIndex - 2].checkBlock(blockIndex) == 1 && row[rowIndex - 2].checkBlock(blockIndex + 1) == 0){
										if(row[rowIndex - 3].checkBlock(blockIndex) == 0){
											row[rowIndex - 2].setBlock(blockIndex, 3);
											row[rowIndex - 1].setBlock(blockIndex, 3);
											row[rowIndex].setBlock(blockIndex, 3);
										}
									}else if(row[rowIndex - 2].checkBlock(blockIndex) == 0){
										row[rowIndex - 1].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex, 3);
									}
								}
							}
					}
					
					// Right column, mirroring the left column with block 5 as the inner side.
					blockIndex = 6;
					if(row[rowIndex].checkBlock(blockIndex) == 1 && row[rowIndex + 1].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex - 1) == 0 && rowIndex >= 1){
							if(rowIndex == 1){
								if(row[rowIndex - 1].checkBlock(blockIndex) == 1){
									if(row[rowIndex - 1].checkBlock(blockIndex - 1) == 0){
										row[rowIndex - 1].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex, 3);
									}
								}
							}else if(rowIndex == 2){
								if(row[rowIndex - 1].checkBlock(blockIndex) == 1 && row[rowIndex - 1].checkBlock(blockIndex - 1) == 0){
									if(row[rowIndex - 2].checkBlock(blockIndex) == 1 && row[rowIndex - 2].checkBlock(blockIndex - 1) == 0){
										row[rowIndex - 2].setBlock(blockIndex, 3);
										row[rowIndex - 1].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex, 3);
									}else if(row[rowIndex - 2].checkBlock(blockIndex) == 0){
										row[rowIndex - 1].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex, 3);
									}
								}
							}else if(rowIndex >= 3 && rowIndex <= 8){
								if(row[rowIndex - 1].checkBlock(blockIndex) == 1 && row[rowIndex - 1].checkBlock(blockIndex - 1) == 0){
									if(row[rowIndex - 2].checkBlock(blockIndex) == 1 && row[rowIndex - 2].checkBlock(blockIndex - 1) == 0){
										if(row[rowIndex - 3].checkBlock(blockIndex) == 0){
											row[rowIndex - 2].setBlock(blockIndex, 3);
											row[rowIndex - 1].setBlock(blockIndex, 3);
											row[rowIndex].setBlock(blockIndex, 3);
										}
									}else if(row[rowIndex - 2].checkBlock(blockIndex) == 0){
										row[rowIndex - 1].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex, 3);
									}
								}
							}
					}
					
			}
				
				// The bottom row has no row below, so it gets its own vertical and horizontal
				// tests.
				rowIndex = 9;
				blockIndex = 0;
				// Column 0 traced upward from row 9: a run of three is marked when row 6 above it
				// is cleared, and a pair is marked when row 7 is cleared.
				if(row[rowIndex].checkBlock(blockIndex) == 1 && row[rowIndex].checkBlock(blockIndex + 1) == 0){
						if(row[rowIndex - 1].checkBlock(blockIndex) == 1){
							if(row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
								if(row[rowIndex - 2].checkBlock(blockIndex) == 1 && row[rowIndex - 2].checkBlock(blockIndex + 1) == 0){
									if(row[rowIndex - 3].checkBlock(blockIndex) == 0){
										row[rowIndex - 2].setBlock(blockIndex, 3);
										row[rowIndex - 1].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex, 3);
									}
								}else if(row[rowIndex - 2].checkBlock(blockIndex) == 0){
									row[rowIndex - 1].setBlock(blockIndex, 3);
									row[rowIndex].setBlock(blockIndex, 3);
								}
							}
						}
				}else if(row[rowIndex].checkBlock(blockIndex) == 1 && row[rowIndex].checkBlock(blockIndex + 1) == 1
						&& row[rowIndex - 1].checkBlock(blockIndex) == 0 && row[rowIndex - 1].checkBlock(blockIndex + 1) == 0
						&& row[rowIndex].checkBlock(blockIndex + 2) == 0){
										row[rowIndex].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex + 1, 3);
				}else if(row[rowIndex].checkBlock(blockIndex) == 1 && row[rowIndex].checkBlock(blockIndex + 1) == 1){
						if(row[rowIndex - 1].checkBlock(blockIndex) == 0 && row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
							// A horizontal run of three at columns 0 to 2, with the row above
							// cleared and column 3 cleared, is marked.
							if(row[rowIndex].checkBlock(blockIndex + 2) == 1){
								if(row[rowIndex - 1].checkBlock(blockIndex + 2) == 0){
									if(row[rowIndex].checkBlock(blockIndex + 3) == 0){
										row[rowIndex].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex + 1, 3);
										row[rowIndex].setBlock(blockIndex + 2, 3);
									}
								}
							}
						}
				}
				// Mirror of the column 0 tests for column 6, reading toward column 3.
				blockIndex = 6;
				if(row[rowIndex].checkBlock(blockIndex) == 1 && row[rowIndex].checkBlock(blockIndex - 1) == 0){
						if(row[rowIndex - 1].checkBlock(blockIndex) == 1){
							if(row[rowIndex - 1].checkBlock(blockIndex - 1) == 0){
								if(row[rowIndex - 2].checkBlock(blockIndex) == 1 && row[rowIndex - 2].checkBlock(blockIndex - 1) == 0){
									if(row[rowIndex - 3].checkBlock(blockIndex) == 0){
										row[rowIndex - 2].setBlock(blockIndex, 3);
										row[rowIndex - 1].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex, 3);
									}
								}else if(row[rowIndex - 2].checkBlock(blockIndex) == 0){
									row[rowIndex - 1].setBlock(blockIndex, 3);
									row[rowIndex].setBlock(blockIndex, 3);
								}
							}
						}
				}else if(row[rowIndex].checkBlock(blockIndex) == 1 && row[rowIndex].checkBlock(blockIndex - 1) == 1
						&& row[rowIndex - 1].checkBlock(blockIndex) == 0 && row[rowIndex - 1].checkBlock(blockIndex - 1) == 0
						&& row[rowIndex].checkBlock(blockIndex - 2) == 0){
										row[rowIndex].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex - 1, 3);
				}else if(row[rowIndex].checkBlock(blockIndex) == 1 && row[rowIndex].checkBlock(blockIndex - 1) == 1){
						if(row[rowIndex - 1].checkBlock(blockIndex) == 0 && row[rowIndex - 1].checkBlock(blockIndex - 1) == 0){
							if(row[rowIndex].checkBlock(blockIndex - 2) == 1){
								if(row[rowIndex - 1].checkBlock(blockIndex - 2) == 0){
									if(row[rowIndex].checkBlock(blockIndex - 3) == 0){
										row[rowIndex].setBlock(blockIndex, 3);
										row[rowIndex].setBlock(blockIndex - 1, 3);
										row[rowIndex].setBlock(blockIndex - 2, 3);
									}
								}
							}
						}
				}
				
				// Vertical pairs and triples rising from a bottom-row block in columns 1 to 5,
				// each level open on both sides; a triple also needs the block above its top
				// cleared.
				for(blockIndex = 1; blockIndex < 6; blockIndex++){
						if(row[rowIndex].checkBlock(blockIndex - 1) == 0 && row[rowIndex].checkBlock(blockIndex + 1) == 0 && row[rowIndex].checkBlock(blockIndex) == 1){
							if(row[rowIndex - 1].checkBlock(blockIndex) == 1){
								if(row[rowIndex - 1].checkBlock(blockIndex - 1) == 0){
									if(row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
										if(row[rowIndex - 2].checkBlock(blockIndex) == 1){
											if(row[rowIndex - 2].checkBlock(blockIndex - 1) == 0){
												if(row[rowIndex - 2].checkBlock(blockIndex + 1) == 0){
													if(row[rowIndex - 3].checkBlock(blockIndex) == 0){
														row[rowIndex - 2].setBlock(blockIndex, 3);
														row[rowIndex - 1].setBlock(blockIndex, 3);
														row[rowIndex].setBlock(blockIndex, 3);
													}
												}
											}
										}else if(row[rowIndex - 2].checkBlock(blockIndex) == 0){
											row[rowIndex - 1].setBlock(blockIndex, 3);
											row[rowIndex].setBlock(blockIndex, 3);
										}
									}
								}
							}
						}
				}
				
				// Horizontal run of three centred on columns 2 to 4, with columns two away on both
				// sides cleared and all three blocks above cleared.
				for(blockIndex = 2; blockIndex < 5; blockIndex++){
						if(row[rowIndex].checkBlock(blockIndex - 1) == 1 && row[rowIndex].checkBlock(blockIndex - 2) == 0){
							if(row[rowIndex].checkBlock(blockIndex + 1) == 1 && row[rowIndex].checkBlock(blockIndex + 2) == 0){
								if(row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
									if(row[rowIndex - 1].checkBlock(blockIndex - 1) == 0){
										if(row[rowIndex - 1].checkBlock(blockIndex) == 0){
											if(row[rowIndex].checkBlock(blockIndex) == 1){
												row[rowIndex].setBlock(blockIndex - 1, 3);
												row[rowIndex].setBlock(blockIndex, 3);
												row[rowIndex].setBlock(blockIndex + 1, 3);
											}
										}
									}
								}
							}
						}
				}
				
				// Horizontal pair at columns c and c + 1 for c from 1 to 4, with the columns on
				// both ends and the two blocks above cleared; c - 1 and c + 2 stay within 0 and 6.
				for(blockIndex = 1; blockIndex < 5; blockIndex++){
						if(row[rowIndex].checkBlock(blockIndex - 1) == 0 && row[rowIndex].checkBlock(blockIndex + 1) == 1){
							if(row[rowIndex].checkBlock(blockIndex + 2) == 0){
								if(row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
									if(row[rowIndex - 1].checkBlock(blockIndex) == 0){
										if(row[rowIndex].checkBlock(blockIndex) == 1){
												row[rowIndex].setBlock(blockIndex, 3);
												row[rowIndex].setBlock(blockIndex + 1, 3);
										}
									}
								}
							}
						}
				}
	}
	
	/** Checks the neighbours of a block for blocks that can no longer be removed **/
	private void checkNeighbours(int rowR, int spot){
			// Flags are reset on each call, since they are fields shared between calls.
			right = false;
			left = false;
			top = false;
			if(row[rowR].checkBlock(spot + 1) == 0){
				right = true;
			}
			if(row[rowR].checkBlock(spot - 1) == 0){
				left = true;
			}
			// With no row above, top is forced true; this also stops the later rowR - 2 read,
			// because every test that reaches it needs top to be false.
			if(rowR >= 1){
				if(row[rowR - 1].checkBlock(spot) == 0){
					top = true;
				}
			}else{
				top = true;
				// Top-row L shapes: the upper block plus one horizontal neighbour, with the far
				// side cleared. Example: spot 3 with (0,2) present, (0,1) and (0,4) cleared marks
				// (0,2), (0,3) and (1,3). Spots 1 and 5 test only the side that stays inside
				// columns 0 to 6.
				if(spot != 1 && spot != 5){
					if(row[rowR].checkBlock(spot - 1) == 1 && row[rowR].checkBlock(spot - 2) == 0 && row[rowR].checkBlock(spot + 1) == 0){
							row[rowR].setBlock(spot - 1, 3);
							row[rowR + 1].setBlock(spot, 3);
							row[rowR].setBlock(spot, 3);
					}else if(row[rowR].checkBlock(spot - 1) == 0 && row[rowR].checkBlock(spot + 2) == 0 && row[rowR].checkBlock(spot + 1) == 1){
							row[rowR].setBlock(spot + 1, 3);
							row[rowR + 1].setBlock(spot, 3);
							row[rowR].setBlock(spot, 3);
					}
				}else if(spot == 1){
					if(row[rowR].checkBlock(spot - 1) == 0 && row[rowR].checkBlock(spot + 2) == 0 && row[rowR].checkBlock(spot + 1) == 1){
						row[rowR].setBlock(spot + 1, 3);
						row[rowR + 1].setBlock(spot, 3);
						row[rowR].setBlock(spot, 3);
					}
				}else if(spot == 5){
					if(row[rowR].checkBlock(spot - 1) == 1 && row[rowR].checkBlock(spot - 2) == 0 && row[rowR].checkBlock(spot + 1) == 0){
							row[rowR].setBlock(spot - 1, 3);
							row[rowR + 1].setBlock(spot, 3);
							row[rowR].setBlock(spot, 3);
					}
				}
			}
			
			// The upper block is open on left, right and top, and the lower block was already
			// found open on its three sides, so the pair is marked.
			if(right && left && top){
				row[rowR + 1].setBlock(spot, 3);
				row[rowR].setBlock(spot, 3);
			}
			// Row 1 has a row-0 block above it; a run of three from row 0 to row 2 is marked when
			// row 0 is cleared on both sides, with the top edge above it.
			if(rowR == 1){
				if(left && right && !top){
					if(row[rowR - 1].checkBlock(spot + 1) == 0 && row[rowR - 1].checkBlock(spot - 1) == 0){
						row[rowR + 1].setBlock(spot, 3);
						row[rowR - 1].setBlock(spot, 3);
						row[rowR].setBlock(spot, 3);
					}
				}
			}else{
				// From row 2 down, a run of three is marked only when the block above it, two rows
				// up from rowR, is cleared.
				if(left && right && !top){
					if(row[rowR - 1].checkBlock(spot + 1) == 0 && row[rowR - 1].checkBlock(spot - 1) == 0){
						if(row[rowR - 2].checkBlock(spot) == 0){
							row[rowR - 1].setBlock(spot, 3);
							row[rowR + 1].setBlock(spot, 3);
							row[rowR].setBlock(spot, 3);
						}
					}
				}				
			}
			
			// The row above is read below, so rowR 0 is left out here; its one-sided cases were
			// handled in the top-edge branch. Past column 6 or 0 the grid edge counts as removed.
			if(rowR >= 1){
				if(left && !right && top){
					if(row[rowR - 1].checkBlock(spot + 1) == 0 && (spot == 5 || row[rowR].checkBlock(spot + 2) == 0)){
						row[rowR].setBlock(spot + 1, 3);
						row[rowR + 1].setBlock(spot, 3);
						row[rowR].setBlock(spot, 3);
					}
				}else if(right && !left && top){
					if(row[rowR - 1].checkBlock(spot - 1) == 0 && (spot == 1 || row[rowR].checkBlock(spot - 2) == 0)){
						row[rowR].setBlock(spot - 1, 3);
						row[rowR + 1].setBlock(spot, 3);
						row[rowR].setBlock(spot, 3);
					}
				}
			}
		}
	
	/** Checks for un-removable block groups spanning the bottom rows **/
	private void thirdCheck() {
			// Marks L-shaped groups of three spread over rows 8 and 9, with the row above each
			// group cleared on the needed side.
			rowIndex = 9;
			blockIndex = 0;
			
			// Column 0 case: two present blocks on row 8 at columns 0 and 1, one at (9,1), and
			// every other side cleared; the loop below adds the test on (8,c - 1) that column 0
			// does not need.
			if(row[rowIndex].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex + 1) == 1 && row[rowIndex].checkBlock(blockIndex + 2) == 0){
				if(row[rowIndex - 1].checkBlock(blockIndex + 2) == 0 && row[rowIndex - 1].checkBlock(blockIndex + 1) == 1 && row[rowIndex - 1].checkBlock(blockIndex) == 1){
					if(row[rowIndex - 2].checkBlock(blockIndex) == 0 && row[rowIndex - 2].checkBlock(blockIndex + 1) == 0){
						row[rowIndex].setBlock(blockIndex + 1, 3);
						row[rowIndex - 1].setBlock(blockIndex, 3);
						row[rowIndex - 1].setBlock(blockIndex + 1, 3);
					}
				}
			}
			
			for(blockIndex = 1; blockIndex < 5; blockIndex++){
				if(row[rowIndex].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex + 1) == 1 && row[rowIndex].checkBlock(blockIndex + 2) == 0){
					if(row[rowIndex - 1].checkBlock(blockIndex + 2) == 0 && row[rowIndex - 1].checkBlock(blockIndex + 1) == 1 && row[rowIndex - 1].checkBlock(blockIndex) == 1){
						if(row[rowIndex - 2].checkBlock(blockIndex) == 0 && row[rowIndex - 2].checkBlock(blockIndex + 1) == 0){
							if(row[rowIndex - 1].checkBlock(blockIndex - 1) == 0){
								row[rowIndex].setBlock(blockIndex + 1, 3);
								row[rowIndex - 1].setBlock(blockIndex, 3);
								row[rowIndex - 1].setBlock(blockIndex + 1, 3);
							}
						}
					}
				}
			}
			
			// c fixed at 5 reads (9,6) and (8,6) and has no column 7 to test.
			blockIndex = 5;
			if(row[rowIndex].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex + 1) == 1){
				if(row[rowIndex - 1].checkBlock(blockIndex + 1) == 1 && row[rowIndex - 1].checkBlock(blockIndex) == 1){
					if(row[rowIndex - 2].checkBlock(blockIndex) == 0 && row[rowIndex - 2].checkBlock(blockIndex + 1) == 0){
						if(row[rowIndex - 1].checkBlock(blockIndex - 1) == 0){
							row[rowIndex].setBlock(blockIndex + 1, 3);
							row[rowIndex - 1].setBlock(blockIndex, 3);
							row[rowIndex - 1].setBlock(blockIndex + 1, 3);
						}
					}
				}
			}
			
			// Mirror shapes that open toward the left, where the bottom block sits under the left
			// end of the pair on row 8.
			blockIndex = 1;
			if(row[rowIndex].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex - 1) == 1){
				if(row[rowIndex - 1].checkBlock(blockIndex - 1) == 1 && row[rowIndex - 1].checkBlock(blockIndex) == 1){
					if(row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
						if(row[rowIndex - 2].checkBlock(blockIndex) == 0 && row[rowIndex - 2].checkBlock(blockIndex - 1) == 0){
							row[rowIndex].setBlock(blockIndex - 1, 3);
							row[rowIndex - 1].setBlock(blockIndex, 3);
							row[rowIndex - 1].setBlock(blockIndex - 1, 3);
						}
					}
				}
			}
			
			for(blockIndex = 2; blockIndex < 6; blockIndex++){
				if(row[rowIndex].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex - 1) == 1 && row[rowIndex].checkBlock(blockIndex - 2) == 0){
					if(row[rowIndex - 1].checkBlock(blockIndex - 2) == 0 && row[rowIndex - 1].checkBlock(blockIndex - 1) == 1 && row[rowIndex - 1].checkBlock(blockIndex) == 1){
						if(row[rowIndex - 2].checkBlock(blockIndex) == 0 && row[rowIndex - 2].checkBlock(blockIndex - 1) == 0){
							if(row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
								row[rowIndex].setBlock(blockIndex - 1, 3);
								row[rowIndex - 1].setBlock(blockIndex, 3);
								row[rowIndex - 1].setBlock(blockIndex - 1, 3);
							}
						}
					}
				}
			}
			
			// The column 6 mirror also requires (9,4) cleared.
			blockIndex = 6;
			if(row[rowIndex].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex - 1) == 1){
				if(row[rowIndex - 1].checkBlock(blockIndex - 1) == 1 && row[rowIndex - 1].checkBlock(blockIndex) == 1){
					if(row[rowIndex - 1].checkBlock(blockIndex - 2) == 0){
						if(row[rowIndex - 2].checkBlock(blockIndex) == 0 && row[rowIndex - 2].checkBlock(blockIndex - 1) == 0){
							if(row[rowIndex].checkBlock(blockIndex - 2) == 0){
								row[rowIndex].setBlock(blockIndex - 1, 3);
								row[rowIndex - 1].setBlock(blockIndex, 3);
								row[rowIndex - 1].setBlock(blockIndex - 1, 3);
							}
						}
					}
				}
			}
			
			// Second family: one block on row 8 standing on the right end of a present pair on row
			// 9, with (7,c + 1) cleared above it.
			rowIndex = 8;
			blockIndex = 0;
			if(row[rowIndex].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex + 1) == 1){
				if(row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
					if(row[rowIndex].checkBlock(blockIndex + 2) == 0){
						if(row[rowIndex + 1].checkBlock(blockIndex) == 1 && row[rowIndex + 1].checkBlock(blockIndex + 1) == 1){
							if(row[rowIndex + 1].checkBlock(blockIndex + 2) == 0){
								row[rowIndex].setBlock(blockIndex + 1, 3);
								row[rowIndex + 1].setBlock(blockIndex, 3);
								row[rowIndex + 1].setBlock(blockIndex + 1, 3);
							}
						}
					}
				}
			}
			
			// Columns 1 to 4 add the test that (9,c - 1) is cleared.
			for(blockIndex = 1; blockIndex < 5; blockIndex++){
				if(row[rowIndex].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex + 1) == 1){
					if(row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
						if(row[rowIndex].checkBlock(blockIndex + 2) == 0){
							if(row[rowIndex + 1].checkBlock(blockIndex) == 1 && row[rowIndex + 1].checkBlock(blockIndex + 1) == 1){
								if(row[rowIndex + 1].checkBlock(blockIndex + 2) == 0){
									if(row[rowIndex + 1].checkBlock(blockIndex - 1) == 0){
										row[rowIndex].setBlock(blockIndex + 1, 3);
										row[rowIndex + 1].setBlock(blockIndex, 3);
										row[rowIndex + 1].setBlock(blockIndex + 1, 3);
									}
								}
							}
						}
					}
				}
			}
			
			blockIndex = 5;
			if(row[rowIndex].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex + 1) == 1){
				if(row[rowIndex - 1].checkBlock(blockIndex + 1) == 0){
					if(row[rowIndex + 1].checkBlock(blockIndex) == 1 && row[rowIndex + 1].checkBlock(blockIndex + 1) == 1){
						if(row[rowIndex + 1].checkBlock(blockIndex - 1) == 0){
							row[rowIndex].setBlock(blockIndex + 1, 3);
							row[rowIndex + 1].setBlock(blockIndex, 3);
							row[rowIndex + 1].setBlock(blockIndex + 1, 3);
						}
					}
				}
			}
			
			// Mirror family, where the row 8 block stands on the left end of the row 9 pair.
			blockIndex = 1;
			if(row[rowIndex].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex - 1) == 1){
				if(row[rowIndex - 1].checkBlock(blockIndex - 1) == 0){
					if(row[rowIndex + 1].checkBlock(blockIndex) == 1 && row[rowIndex + 1].checkBlock(blockIndex - 1) == 1){
						if(row[rowIndex + 1].checkBlock(blockIndex + 1) == 0){
							row[rowIndex].setBlock(blockIndex - 1, 3);
							row[rowIndex + 1].setBlock(blockIndex, 3);
							row[rowIndex + 1].setBlock(blockIndex - 1, 3);
						}
					}
				}
			}
			
			for(blockIndex = 2; blockIndex < 6; blockIndex++){
				if(row[rowIndex].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex - 1) == 1 && row[rowIndex].checkBlock(blockIndex - 2) == 0){
					if(row[rowIndex - 1].checkBlock(blockIndex - 1) == 0){
						if(row[rowIndex + 1].checkBlock(blockIndex) == 1 && row[rowIndex + 1].checkBlock(blockIndex - 1) == 1){
							if(row[rowIndex + 1].checkBlock(blockIndex - 2) == 0){
								if(row[rowIndex + 1].checkBlock(blockIndex + 1) == 0){
									row[rowIndex].setBlock(blockIndex - 1, 3);
									row[rowIndex + 1].setBlock(blockIndex, 3);
									row[rowIndex + 1].setBlock(blockIndex - 1, 3);
								}
							}
						}
					}
				}
			}
			
			// Column 6 mirror: (8,5) over the pair (9,5) and (9,6), with (8,4), (9,4) and (7,5)
			// cleared.
			blockIndex = 6;
			if(row[rowIndex].checkBlock(blockIndex) == 0 && row[rowIndex].checkBlock(blockIndex - 1) == 1 && row[rowIndex].checkBlock(blockIndex - 2) == 0){
				if(row[rowIndex - 1].checkBlock(blockIndex - 1) == 0){
					if(row[rowIndex + 1].checkBlock(blockIndex) == 1){
						if(row[rowIndex + 1].checkBlock(blockIndex - 2) == 0){
							if(row[rowIndex + 1].checkBlock(blockIndex - 1) == 1){
								row[rowIndex].setBlock(blockIndex - 1, 3);
								row[rowIndex + 1].setBlock(blockIndex, 3);
								row[rowIndex + 1].setBlock(blockIndex - 1, 3);
							}
						}
					}
				}
			}
		}

	public boolean isHighScore() {
		return currentState == GameState.HIGHSCORE;
	}
	
	/**
	 * Saves the running score at the moment the state becomes HIGHSCORE.
	 */
	private void highScore(){
		currentState = GameState.HIGHSCORE;
		AssetLoader.setScore(score);
	}

	public boolean isMenu() {
		return currentState == GameState.MENU;
	}
	
	public boolean isDestroy(){
		return currentState == GameState.DESTROY;
	}

	public boolean isRunning() {
		return currentState == GameState.RUNNING;
	}


	public void setRenderer(GameRenderer renderer) {
		this.renderer = renderer;
	}

	public boolean isNextPressed() {
		return nextPressed;
	}

	public void setNextPressed(boolean nextPressed) {
		this.nextPressed = nextPressed;
	}

	public boolean isRemoving() {
		return removing;
	}

	public void setRemoving(boolean removing) {
		this.removing = removing;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
	
	/**
	 * Maps a level to its starting time: -1 gives 60, 0 gives 50, 3 gives 25 and 12 gives 30. Any
	 * level outside -1 to 12 falls through the switch and returns 0.
	 */
	private int getTimer(int level){
		
		int time = 0;
		switch (level){
		case -1:
			time = 60;
			break;
		case 0:
			time = 50;
			break;
		case 1:
			time = 40;
			break;
		case 2:
			time = 30;
			break;
		case 3:
			time = 25;
			break;
		case 4:
			time = 20;
			break;
		case 5:
			time = 17;
			break;
		case 6:
			time = 15;
			break;
		case 7:
			time = 14;
			break;
		case 8:
			time = 13;
			break;
		case 9:
			time = 12;
			break;
		case 10:
			time = 11;
			break;
		case 11:
			time = 10;
			break;
		case 12:
			time = 30;
			break;
		}
		return time;
	}

	public float getRunTime() {
		return runTime;
	}

	public int getScore() {
		return score;
	}

	public float getLevelTime() {
		return levelTime;
	}

	public void setScore(int score) {
		this.score  = score;
	}

	public float getTimeFinished() {
		return timeFinished;
	}

	
}
