/*
 * Stores a dense directed weighted graph in a flat size-by-size array and finds the cheapest path
 * that visits every node exactly once by trying every ordering. shortestPath() clears the cached
 * result, then the recursive overload extends a working path one node at a time and backtracks.
 * Each complete path replaces the best one if its summed edge weight is lower. init must be called
 * first, and the work grows factorially with size.
 */
package com.obvenia.androidsdk.impl.base;

import java.util.LinkedList;
import java.util.List;

public class MGGraph
{
	private int size;

	List<Integer> shortestPath;
	double weights[];
	
	public MGGraph init(int size)
	{
		this.size = size;
		this.weights = new double[size * size];
		this.shortestPath = new LinkedList<Integer>();
		
		return this;
	}
	
	public int getSize()
	{
		return this.size;
	}
	
	public int getIndex(int i, int j)
	{
		// Row-major layout: with size 3, edge (1, 2) is at index 3*1+2 = 5. Weight (i, j) and
		// weight (j, i) are separate cells.
		return this.size * i + j;
	}
	
	public void setWeight(double w, int i, int j)
	{
		this.weights[this.getIndex(i, j)] = w;
	}
	
	public double getWeight(int i, int j)
	{
		return this.weights[this.getIndex(i, j)];
	}
	
	public double totalWeight(List<Integer> path)
	{
		double totalW = 0.0;
		// A path of zero or one node weighs 0.
		if(path.size() > 1)
		{
			for(int i = 1; i < path.size(); i++)
			{
				int index_i = path.get(i - 1);
				int index_j = path.get(i);
				totalW += this.getWeight(index_i, index_j);
			}
		}
		return totalW;
	}
	
	// Brute-force search over all permutations of the nodes
	protected void shortestPath(LinkedList<Integer> path)
	{
		Integer obj_i;
		for (int i = 0 ; i < this.size ; i++)
		{
			obj_i = Integer.valueOf(i);
			if(!path.contains(obj_i))
			{
				path.add(obj_i);
				if(path.size() < this.size)
				{
					this.shortestPath(path);
				}
				else
				{
					// The comparison is strictly less-than, so among equal-weight paths the first
					// one found is kept.
					if(this.shortestPath.size() == 0 || (this.totalWeight(path) < this.totalWeight(this.shortestPath)))
					{
						this.shortestPath.clear();
						this.shortestPath.addAll(path);
					}
				}
				// Removing the node just tried restores the path for the next candidate at the
				// same depth.
				path.removeLast();
			}
		}
	}
	
	public List<Integer> shortestPath()
	{
		this.shortestPath.clear();
		LinkedList<Integer> path  = new LinkedList<Integer>();
		this.shortestPath(path);
		path.clear();
		
		// Returns the internal list, which the next call clears and refills.
		return this.shortestPath;
	}
}
